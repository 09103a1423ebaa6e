package com.selsazo.justlevelingfork.client.core;

// How a passive's value reads: added as is, or as a percentage.
public enum ValueType {
    MODIFIER,
    PERCENT
}
