package stubserver;

/** Orders and after-sales (E1-E3). */
final class OrderApi {
    private OrderApi() {
    }

    static void register(StubServer s) {
    }
}
