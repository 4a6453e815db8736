package com.example.marketboard.client.screen;

import net.minecraft.client.gui.screens.Screen;

/** Plus MarketBoard：我的上架界面。 */
public class MarketBoardPlusMyListingsScreen extends Screen implements IMarketBoardScreen {
}
