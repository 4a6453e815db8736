/*
 * Plays market board chime sounds on the client only, with nothing sent to the server. clientTick
 * is meant to run every client tick. It compares the current screen with wasInMarketBoard and
 * wasPlusScreen to catch the moment a market board screen opens or closes, and plays the hello or
 * bye sound if the matching config toggle is on. Every sound goes through tryPlayClient. It checks
 * a shared global debounce and a cooldown for each sound kind using static timestamps, then queues
 * playSound on the client thread.
 */
package com.example.marketboard.client.sound;

import com.example.marketboard.client.net.ClientMarketBoardData;
import com.example.marketboard.client.net.ClientMarketBoardPlusData;
import com.example.marketboard.client.screen.IMarketBoardScreen;
import com.example.marketboard.client.screen.MarketBoardPlusBrowseScreen;
import com.example.marketboard.client.screen.MarketBoardPlusEditPriceScreen;
import com.example.marketboard.client.screen.MarketBoardPlusManageScreen;
import com.example.marketboard.client.screen.MarketBoardPlusMyListingsScreen;
import com.example.marketboard.client.screen.MarketBoardPlusPickItemScreen;
import com.example.marketboard.client.screen.MarketBoardPlusSellScreen;
import com.example.marketboard.sound.ModSounds;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Util;
import net.minecraft.world.entity.player.Player;

/**
 * 仅做客户端“叮”声，不触发服务端真实购买/下架/取回。
 * <p>
 * 客户端本地监听界面切换 + 短暂防抖冷却，保证不会刷屏连叮。
 */
public final class HvClientSounds {
    private HvClientSounds() {}

    /** 单种提示音在短时间内的最小间隔（ms），用于避免刷屏。 */
    private static final long PER_SOUND_COOLDOWN_MS = 2000L;

    /** 全局最小触发间隔（ms），兜底防抖。 */
    private static final long GLOBAL_DEBOUNCE_MS = 150L;

    /**
     * Only tryPlayClient writes these timestamps, and it does so only when a sound is accepted.
     */
    private static long lastAnyMs = 0L;
    private static long lastHelloMs = 0L;
    private static long lastBuyMs = 0L;
    private static long lastByeMs = 0L;

    /** 记录上一次 tick 是否处于 MarketBoard 界面，用于“打开瞬间”判定。 */
    private static boolean wasInMarketBoard = false;

    /** 记录上一次 MarketBoard 界面是否为 Plus 界面，用于“关闭瞬间”判定用哪个配置。 */
    private static boolean wasPlusScreen = false;

    /**
     * 播放招呼音（参数未使用）。
     */
    public static void playHi(Player player) {
        playHelloNow();
    }

    /**
     * 播放购买音（参数未使用）。
     */
    public static void playBuy(Player player) {
        playBuyNow();
    }

    /**
     * 立即尝试播放招呼音（受冷却限制）。
     */
    public static void playHelloNow() {
        Minecraft mc = Minecraft.getInstance();
        if (mc == null) return;

        tryPlayClient(mc, ModSounds.HV_HI, SoundKind.HELLO);
    }

    public static void playBuyNow() {
        Minecraft mc = Minecraft.getInstance();
        if (mc == null) return;

        tryPlayClient(mc, ModSounds.HV_BUY, SoundKind.BUY);
    }

    /**
     * 由客户端事件驱动：判断是否“进入/退出集市界面”，从而触发招呼/挥别。
     */
    public static void clientTick(Minecraft mc) {
        if (mc == null) return;

        // A null screen fails the instanceof test, so closing every screen counts as leaving the
        // market board.
        boolean inMb = mc.gui.screen() instanceof IMarketBoardScreen;
        boolean nowPlus = isPlusScreen(mc.gui.screen());

        // 打开瞬间：普通或 Plus 界面按各自的配置开关播放招呼音
        if (inMb && !wasInMarketBoard) {
            wasPlusScreen = nowPlus;
            if (isSoundEnabledForScreen(mc)) {
                tryPlayClient(mc, ModSounds.HV_HI, SoundKind.HELLO);
            }
        }

        // 关闭瞬间（统一处理）：刚从集市界面退出时（且不是在断线/未知状态里），播放告别音
        if (!inMb && wasInMarketBoard) {
            // The new screen can't tell which variant was just closed, so the toggle is chosen
            // from wasPlusScreen. For example, closing a Plus sell screen to no screen checks the
            // Plus toggle.
            boolean enabled = wasPlusScreen
                    ? ClientMarketBoardPlusData.isBlockSoundEnabled()
                    : ClientMarketBoardData.isBlockSoundEnabled();
            // Requiring a live connection, level and player skips the bye sound when the screen
            // closes because of a disconnect or world unload.
            if (enabled && mc.getConnection() != null && mc.level != null && mc.player != null) {
                ClientPacketListener conn = mc.getConnection();
                if (conn != null && conn.getConnection() != null && conn.getConnection().isConnected()) {
                    tryPlayClient(mc, ModSounds.HV_BYE, SoundKind.BYE);
                }
            }
        }

        // Moving between two market board screens keeps inMb true, so no sound plays, but the
        // variant flag still follows the switch, for example Plus browse to a normal screen.
        if (inMb) {
            wasPlusScreen = nowPlus;
        }
        // This is written last so that both transition checks above see the previous tick's value.
        wasInMarketBoard = inMb;
    }

    private static boolean isPlusScreen(Object screen) {
        return screen instanceof MarketBoardPlusBrowseScreen
                || screen instanceof MarketBoardPlusManageScreen
                || screen instanceof MarketBoardPlusMyListingsScreen
                || screen instanceof MarketBoardPlusPickItemScreen
                || screen instanceof MarketBoardPlusSellScreen
                || screen instanceof MarketBoardPlusEditPriceScreen;
    }

    private static boolean isSoundEnabledForScreen(Minecraft mc) {
        // A null client is treated as enabled.
        if (mc == null) return true;
        if (isPlusScreen(mc.gui.screen())) {
            return ClientMarketBoardPlusData.isBlockSoundEnabled();
        }
        return ClientMarketBoardData.isBlockSoundEnabled();
    }

    /**
     * Picks which cooldown timestamp to read and update.
     */
    private enum SoundKind { HELLO, BUY, BYE }

    private static void tryPlayClient(Minecraft mc, SoundEvent sound, SoundKind kind) {
        long now = Util.getMillis();
        // Example: a hello accepted at 1000 ms blocks a buy at 1100 ms because 100 < 150. A buy at
        // 1200 ms passes, since buy has its own cooldown. Rejected calls leave every timestamp
        // unchanged.
        if (now - lastAnyMs < GLOBAL_DEBOUNCE_MS) return;
        long last = switch (kind) {
            case HELLO -> lastHelloMs;
            case BUY -> lastBuyMs;
            case BYE -> lastByeMs;
        };
        if (now - last < PER_SOUND_COOLDOWN_MS) return;

        // Timestamps are updated before the queued task runs, so the cooldown is used up even if
        // that task later finds no player.
        lastAnyMs = now;
        switch (kind) {
            case HELLO -> lastHelloMs = now;
            case BUY -> lastBuyMs = now;
            case BYE -> lastByeMs = now;
        }

        // 尽量在客户端主线程播放，避免边缘场景下的线程问题。
        mc.execute(() -> {
            Player p = mc.player;
            // The player or level may be gone by the time the queued task runs.
            if (p == null || mc.level == null) return;
            p.playSound(sound, 1.0F, 1.0F);
        });
    }

    /** 普通 MarketBoard：按配置播放购买音（客户端自播，不经服务端）。 */
    public static void playBuyBase(Player player) {
        // 受配置开关控制：不开声则不播放
        if (!ClientMarketBoardData.isBlockSoundEnabled()) return;
        // After the base toggle check, the global debounce and buy cooldown still apply.
        playBuyNow();
    }

    /** Plus MarketBoard：按配置播放购买音（客户端自播，不经服务端）。 */
    public static void playBuyPlus(Player player) {
        // 受配置开关控制：不开声则不播放
        if (!ClientMarketBoardPlusData.isBlockSoundEnabled()) return;
        // This uses the Plus toggle instead of the base one; the same cooldowns then apply.
        playBuyNow();
    }
}
