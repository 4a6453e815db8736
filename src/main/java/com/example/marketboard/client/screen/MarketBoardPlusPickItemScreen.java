package com.example.marketboard.client.screen;

import net.minecraft.client.gui.screens.Screen;

/** Plus MarketBoard：选择物品界面。 */
public class MarketBoardPlusPickItemScreen extends Screen implements IMarketBoardScreen {
}
