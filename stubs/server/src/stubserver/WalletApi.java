package stubserver;

/** Wallet and money (G1-G3). */
final class WalletApi {
    private WalletApi() {
    }

    static void register(StubServer s) {
    }
}
