package stubserver;

/** Addresses (F1). */
final class AddressApi {
    private AddressApi() {
    }

    static void register(StubServer s) {
    }
}
