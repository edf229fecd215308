package stubserver;

/** Cart, checkout, payment, coupons (D1-D3). */
final class ShopApi {
    private ShopApi() {
    }

    static void register(StubServer s) {
    }
}
