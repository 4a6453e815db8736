package com.example.marketboard.client.screen;

import net.minecraft.client.gui.screens.Screen;

/** Plus MarketBoard：改价界面。 */
public class MarketBoardPlusEditPriceScreen extends Screen implements IMarketBoardScreen {
}
