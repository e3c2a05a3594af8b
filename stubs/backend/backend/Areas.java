package backend;

/**
 * Part of the backend stand-in: air, weather, water, soil and map layers (jobs 86-99).
 */
final class Areas {

    private Areas() {
    }

    static void register(Backend b) {
    }
}
