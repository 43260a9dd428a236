package com.quadetro.digitoll.common;

/**
 * A slot of the ticket meters, as TicketMeter.getSlots() answers them; its callers
 * (AlertEventAction, StaIpDiagnoser) only test whether there are any.
 */
public final class Slot {
}
