package com.example.marketboard.client.screen;

import net.minecraft.client.gui.screens.Screen;

/** 普通 MarketBoard 界面。 */
public class MarketBoardScreen extends Screen implements IMarketBoardScreen {
}
