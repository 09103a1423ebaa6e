/*
 * Gives the convergenceitems file a ConfigHandler that loads it into this class.
 */
package com.selsazo.justlevelingfork.handler;

public class HandlerConvergenceItemsConfig {
    public static final ConfigHandler<HandlerConvergenceItemsConfig> HANDLER = new ConfigHandler<>("convergenceitems", HandlerConvergenceItemsConfig.class);
}
