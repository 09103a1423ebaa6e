package com.selsazo.justlevelingfork.handler;

public class HandlerCommonConfig {
    public static final ConfigHandler<HandlerCommonConfig> HANDLER = new ConfigHandler<>("common", HandlerCommonConfig.class);

    // Defaults sit inside the bounds of the commands that change them.
    public int aptitudeMaxLevel = 32;
    public int playersMaxGlobalLevel = 256;
}
