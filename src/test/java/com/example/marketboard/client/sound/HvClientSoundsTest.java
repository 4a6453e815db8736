/*
 * Checks HvClientSounds against a frozen game clock: each test gets both switches on, a live
 * connection and a new player, then shows screens or calls play methods at set times and compares
 * what the player heard, in order. The sound code's state carries from test to test, so setUp
 * closes any open board and moves the clock well past the last test.
 */
package com.example.marketboard.client.sound;

import static org.junit.Assert.assertEquals;

import java.util.List;

import com.example.marketboard.client.net.ClientMarketBoardData;
import com.example.marketboard.client.net.ClientMarketBoardPlusData;
import com.example.marketboard.client.screen.MarketBoardPlusSellScreen;
import com.example.marketboard.client.screen.MarketBoardScreen;
import com.example.marketboard.sound.ModSounds;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.network.Connection;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Util;
import net.minecraft.world.entity.player.Player;
import org.junit.Before;
import org.junit.Test;

public class HvClientSoundsTest {
    /**
     * Static so that it survives JUnit making a new instance per test; each setUp adds 10000 ms,
     * so a previous test's last sound, at most 6000 ms into its window, lies at least 4000 ms
     * back.
     */
    private static long start = 0L;

    private final Minecraft mc = Minecraft.getInstance();
    private Player player;

    @Before
    public void setUp() {
        // Close a board an earlier test left open.
        mc.setScreen(null);
        // Ticks while the clock and mc.player still belong to the previous test, so any farewell
        // this close plays lands in the old player's list.
        HvClientSounds.clientTick(mc);
        start += 10_000L;
        at(0);
        ClientMarketBoardData.setBlockSoundEnabled(true);
        ClientMarketBoardPlusData.setBlockSoundEnabled(true);
        // A fresh connection, since one test disconnects the one it used.
        mc.setConnection(new ClientPacketListener(new Connection()));
        mc.level = new Object();
        player = new Player();
        mc.player = player;
    }

    private static void at(long ms) {
        Util.setMillis(start + ms);
    }

    private void show(Screen screen) {
        mc.setScreen(screen);
        // The tick is what lets the sound code see the screen change.
        HvClientSounds.clientTick(mc);
    }

    private void heard(SoundEvent... sounds) {
        assertEquals(List.of(sounds), player.heard);
    }

    @Test
    public void openingPlaysHelloByThatBoardsSwitch() {
        ClientMarketBoardData.setBlockSoundEnabled(false);
        show(new MarketBoardScreen());
        show(null);
        heard();
        // Moves past the two-second gap, so that the hello from the Plus screen is not held back.
        at(3000);
        show(new MarketBoardPlusSellScreen());
        heard(ModSounds.HV_HI);
    }

    @Test
    public void closingPlaysFarewellByTheLastBoardShown() {
        ClientMarketBoardPlusData.setBlockSoundEnabled(false);
        // Plus switch is off, so opening this board plays no hello.
        show(new MarketBoardPlusSellScreen());
        at(3000);
        // Moving from one board to another plays no hello, though the normal switch is on.
        show(new MarketBoardScreen());
        at(6000);
        show(null);
        heard(ModSounds.HV_BYE);
    }

    @Test
    public void noFarewellOnceTheConnectionIsGone() {
        show(new MarketBoardScreen());
        at(3000);
        mc.getConnection().getConnection().disconnect();
        show(null);
        heard(ModSounds.HV_HI);
    }

    @Test
    public void helloPlaysWithBothSwitchesOff() {
        ClientMarketBoardData.setBlockSoundEnabled(false);
        ClientMarketBoardPlusData.setBlockSoundEnabled(false);
        HvClientSounds.playHi(player);
        at(2000);
        HvClientSounds.playHelloNow();
        heard(ModSounds.HV_HI, ModSounds.HV_HI);
    }

    @Test
    public void buyPlaysWithBothSwitchesOff() {
        ClientMarketBoardData.setBlockSoundEnabled(false);
        ClientMarketBoardPlusData.setBlockSoundEnabled(false);
        HvClientSounds.playBuy(player);
        at(2000);
        HvClientSounds.playBuyNow();
        heard(ModSounds.HV_BUY, ModSounds.HV_BUY);
    }

    @Test
    public void boardBuysFollowTheirOwnSwitch() {
        ClientMarketBoardData.setBlockSoundEnabled(false);
        HvClientSounds.playBuyBase(player);
        heard();
        HvClientSounds.playBuyPlus(player);
        heard(ModSounds.HV_BUY);
    }

    /**
     * Hello plays at 0; buy at 100 falls in the gap shared by all sounds, but buy at 200 plays;
     * hello at 1500 is still within its own gap, and at 2000 plays again.
     */
    @Test
    public void globalAndPerSoundGatesAsTheCommentGives() {
        HvClientSounds.playHelloNow();
        at(100);
        HvClientSounds.playBuyNow();
        heard(ModSounds.HV_HI);
        at(200);
        HvClientSounds.playBuyNow();
        at(1500);
        HvClientSounds.playHelloNow();
        heard(ModSounds.HV_HI, ModSounds.HV_BUY);
        at(2000);
        HvClientSounds.playHelloNow();
        heard(ModSounds.HV_HI, ModSounds.HV_BUY, ModSounds.HV_HI);
    }

    @Test
    public void playSkippedForAMissingPlayerStillUsesUpItsCooldown() {
        // With no player, the hello at 0 plays to no one, yet its gap still holds back the one at
        // 200.
        mc.player = null;
        HvClientSounds.playHelloNow();
        mc.player = player;
        at(200);
        HvClientSounds.playHelloNow();
        heard();
    }
}
