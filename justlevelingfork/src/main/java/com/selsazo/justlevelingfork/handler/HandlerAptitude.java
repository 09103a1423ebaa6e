/*
 * Holds the client's copy of lock items, keyed by item id, and of the player's aptitude levels,
 * indexed by Aptitude ordinal; server packets replace both, and ForceRefresh puts back the local
 * lock list.
 */
package com.selsazo.justlevelingfork.handler;

import com.selsazo.justlevelingfork.config.models.LockItem;
import com.selsazo.justlevelingfork.registry.aptitude.Aptitude;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

// The client's lock data.
public class HandlerAptitude {
    private static final Map<String, LockItem> lockItems = new HashMap<>();
    /**
     * All zeros until levels arrive, so before then any lock asking level 1 or more is unmet.
     */
    private static int[] levels = new int[Aptitude.values().length];

    public static void UpdateLockItems(List<LockItem> lockItemList) {
        // Clearing first drops entries the new list lacks; for duplicate item ids the last entry
        // wins.
        lockItems.clear();
        lockItemList.forEach(lockItem -> lockItems.put(lockItem.item, lockItem));
    }

    // Puts back the local lock items, e.g. after leaving a server that sent its own.
    public static void ForceRefresh() {
        UpdateLockItems(HandlerLockItemsConfig.HANDLER.instance().lockItemList);
    }

    public static void UpdateLevels(int[] aptitudeLevels) {
        levels = aptitudeLevels;
    }

    public static LockItem GetLockItem(String item) {
        return lockItems.get(item);
    }

    public static int GetLevel(Aptitude aptitude) {
        return levels[aptitude.ordinal()];
    }
}
