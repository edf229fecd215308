package stubserver;

/** Registers the paths of every area with the server. */
final class Api {
    private Api() {
    }

    static void registerAll(StubServer s) {
        AccountApi.register(s);
        HomeApi.register(s);
    }
}
