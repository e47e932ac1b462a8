package com.syravel.user.model;

import java.util.List;

/**
 * The user and the membership menus on offer.
 */
public class UserVipModel {

    private UserBean user;
    private List<MemberMenusBean> memberMenus;

    public UserBean getUser() {
        return user;
    }

    public List<MemberMenusBean> getMemberMenus() {
        return memberMenus;
    }

    public static class UserBean {

        private String headImgUrl;
        private String nickName;

        public String getHeadImgUrl() {
            return headImgUrl;
        }

        public String getNickName() {
            return nickName;
        }
    }

    /**
     * One membership menu: its id, title, price and the money it saves (fen; 0 shows no saving).
     */
    public static class MemberMenusBean {

        private int menuId;
        private String title;
        private int menuPrice;
        private int saveMoney;

        public int getMenuId() {
            return menuId;
        }

        public String getTitle() {
            return title;
        }

        public int getMenuPrice() {
            return menuPrice;
        }

        public int getSaveMoney() {
            return saveMoney;
        }
    }
}
