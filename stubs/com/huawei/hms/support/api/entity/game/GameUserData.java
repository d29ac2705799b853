/* Stand-in for Huawei Mobile Services, which can't be had here. */
package com.huawei.hms.support.api.entity.game;

public class GameUserData {
    private final String displayName, playerId, ts;
    private final int isAuth, playerLevel;

    public GameUserData(String displayName, String playerId, String ts, int isAuth, int playerLevel) {
        this.displayName = displayName;
        this.playerId = playerId;
        this.ts = ts;
        this.isAuth = isAuth;
        this.playerLevel = playerLevel;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getPlayerId() {
        return playerId;
    }

    public String getTs() {
        return ts;
    }

    public int getIsAuth() {
        return isAuth;
    }

    public int getPlayerLevel() {
        return playerLevel;
    }
}
