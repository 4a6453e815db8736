/*
 * Walks the client sound code through a scripted session: it sets the normal and Plus board
 * switches from the arguments, gives the client a player, a world and a live connection, then
 * opens, buys on and closes each board in turn, ticking after every step, and prints the id of
 * each sound the player heard, in order.
 */
import com.example.marketboard.client.net.ClientMarketBoardData;
import com.example.marketboard.client.net.ClientMarketBoardPlusData;
import com.example.marketboard.client.screen.MarketBoardPlusBrowseScreen;
import com.example.marketboard.client.screen.MarketBoardScreen;
import com.example.marketboard.client.sound.HvClientSounds;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.network.Connection;
import net.minecraft.world.entity.player.Player;

/** Plays the game's part, as the mod loader and a player would; args: [normal] [plus] switches. */
public class MarketBoardHost {
    public static void main(String[] args) throws InterruptedException {
        // A missing argument leaves the switch on; any text other than true, in any case, turns it
        // off.
        ClientMarketBoardData.setBlockSoundEnabled(args.length < 1 || Boolean.parseBoolean(args[0]));
        ClientMarketBoardPlusData.setBlockSoundEnabled(args.length < 2 || Boolean.parseBoolean(args[1]));
        Minecraft mc = Minecraft.getInstance();
        mc.player = new Player();
        mc.level = new Object();
        mc.setConnection(new ClientPacketListener(new Connection()));

        step(mc, "open the normal board", () -> mc.setScreen(new MarketBoardScreen()));
        step(mc, "buy on the normal board", () -> HvClientSounds.playBuyBase(mc.player));
        step(mc, "close the normal board", () -> mc.setScreen(null));
        step(mc, "open the Plus board", () -> mc.setScreen(new MarketBoardPlusBrowseScreen()));
        step(mc, "buy on the Plus board", () -> HvClientSounds.playBuyPlus(mc.player));
        step(mc, "close the Plus board", () -> mc.setScreen(null));

        mc.player.heard.forEach(sound -> System.out.println("heard " + sound.id()));
    }

    private static void step(Minecraft mc, String what, Runnable action) throws InterruptedException {
        System.out.println(what);
        action.run();
        HvClientSounds.clientTick(mc);
        // The game clock runs on real time here, so this pause lets just over two seconds pass,
        // the gap after which the tests let a sound repeat.
        Thread.sleep(2100);
    }
}
