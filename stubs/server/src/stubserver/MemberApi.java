package stubserver;

/** Stock and member business (H1-H3). */
final class MemberApi {
    private MemberApi() {
    }

    static void register(StubServer s) {
    }
}
