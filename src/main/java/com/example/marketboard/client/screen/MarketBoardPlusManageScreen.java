package com.example.marketboard.client.screen;

import net.minecraft.client.gui.screens.Screen;

/** Plus MarketBoard：管理界面。 */
public class MarketBoardPlusManageScreen extends Screen implements IMarketBoardScreen {
}
