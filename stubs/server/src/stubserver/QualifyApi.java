package stubserver;

/** Qualification and contract (I1-I2). */
final class QualifyApi {
    private QualifyApi() {
    }

    static void register(StubServer s) {
    }
}
