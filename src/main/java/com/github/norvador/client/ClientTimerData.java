package com.github.norvador.client;

/**
 * Stores the last tick count received from the server; zero hides the overlay.
 */
public class ClientTimerData {
    private static int timerTicks = 0;

    public static void setTimerTicks(int ticks) {
        timerTicks = ticks;
    }

    public static int getTimerTicks() {
        return timerTicks;
    }
}
