package com.quadetro.digitoll.common;

/**
 * A flag of the controls that IPv4.getControlFlags() answers; the actions that ask for them
 * (AccountAction, CostCentreAction) only test whether there are any.
 */
public final class ControlFlag {
}
