package com.example.marketboard.client.screen;

import net.minecraft.client.gui.screens.Screen;

/** Plus MarketBoard：浏览界面。 */
public class MarketBoardPlusBrowseScreen extends Screen implements IMarketBoardScreen {
}
