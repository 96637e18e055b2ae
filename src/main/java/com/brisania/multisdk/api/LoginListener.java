package com.brisania.multisdk.api;

/**
 * Handed in by the game with login.
 */
public interface LoginListener {
}
