package stubserver;

/** Registers the paths of every area with the server. */
final class Api {
    private Api() {
    }

    static void registerAll(StubServer s) {
        AccountApi.register(s);
        HomeApi.register(s);
        GoodsApi.register(s);
        ShopApi.register(s);
        OrderApi.register(s);
        AddressApi.register(s);
        WalletApi.register(s);
        MemberApi.register(s);
        QualifyApi.register(s);
        MessageApi.register(s);
        WechatApi.register(s);
    }
}
