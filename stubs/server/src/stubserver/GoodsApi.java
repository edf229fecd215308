package stubserver;

/** Goods: search, lists, detail, web pages (C1-C4). */
final class GoodsApi {
    private GoodsApi() {
    }

    static void register(StubServer s) {
    }
}
