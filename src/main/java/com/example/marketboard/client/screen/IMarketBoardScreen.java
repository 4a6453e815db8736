package com.example.marketboard.client.screen;

/** 标记所有 MarketBoard 界面（普通与 Plus）。 */
public interface IMarketBoardScreen {
}
