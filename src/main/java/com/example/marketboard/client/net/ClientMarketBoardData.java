/*
 * Keeps the normal board's sound switch as one static flag, on until setBlockSoundEnabled turns it
 * off.
 */
package com.example.marketboard.client.net;

/** 客户端保存的普通 MarketBoard 声音开关，由服务端配置同步写入，默认开启。 */
public final class ClientMarketBoardData {
    private ClientMarketBoardData() {}

    private static boolean blockSoundEnabled = true;

    public static boolean isBlockSoundEnabled() {
        return blockSoundEnabled;
    }

    public static void setBlockSoundEnabled(boolean enabled) {
        blockSoundEnabled = enabled;
    }
}
