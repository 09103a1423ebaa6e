/*
 * Holds the server's lock item list, loaded from and saved to lockitems.json; with no file the
 * list starts empty.
 */
package com.selsazo.justlevelingfork.handler;

import com.selsazo.justlevelingfork.config.models.LockItem;

import java.util.ArrayList;
import java.util.List;

public class HandlerLockItemsConfig {
    public static final ConfigHandler<HandlerLockItemsConfig> HANDLER = new ConfigHandler<>("lockitems", HandlerLockItemsConfig.class);

    public List<LockItem> lockItemList = new ArrayList<>();
}
