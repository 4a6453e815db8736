package com.example.marketboard.client.screen;

import net.minecraft.client.gui.screens.Screen;

/** Plus MarketBoard：出售界面。 */
public class MarketBoardPlusSellScreen extends Screen implements IMarketBoardScreen {
}
