package stubserver;

/** Messages and notices (J1-J2). */
final class MessageApi {
    private MessageApi() {
    }

    static void register(StubServer s) {
    }
}
