package com.syravel.user.model;

/**
 * The user's invite code, the profit per invited friend (fen) and the link shared with its title
 * and description.
 */
public class InvitationModel {

    private String inviteCode;
    private int inviteProfit;
    private String inviteLink;
    private String title;
    private String description;

    public String getInviteCode() {
        return inviteCode;
    }

    public int getInviteProfit() {
        return inviteProfit;
    }

    public String getInviteLink() {
        return inviteLink;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }
}
