/*
 * Read-only holder used for both lets and sales, so one instance carries rent, sale and house
 * fields together, and callers pick those that fit the entry. The poster appears twice: userId as
 * a number and user with name and avatar.
 */
package com.syravel.model;

import java.util.List;

/**
 * One renting or second-hand entry posted by userId. Prices are in fen: rent for a let,
 * salePrice and originalPrice for an item sold. displayImage is the cover, imageDetails all images.
 */
public class RentingModel {

    private String id;
    private int userId;
    private UserBean user;
    private String content;
    private String displayImage;
    private List<String> imageDetails;
    /**
     * In fen, so 150000 stands for 1500 yuan once divided by 100 for display.
     */
    private int rent;
    private int salePrice;
    private int originalPrice;
    /**
     * Already shown text, unlike the numeric classifyType of BaseTypeModel.
     */
    private String houseTypeName;
    private String rentTypeName;
    private String location;
    private String linkPhone;

    public String getId() {
        return id;
    }

    public int getUserId() {
        return userId;
    }

    public UserBean getUser() {
        return user;
    }

    public String getContent() {
        return content;
    }

    public String getDisplayImage() {
        return displayImage;
    }

    public List<String> getImageDetails() {
        return imageDetails;
    }

    public int getRent() {
        return rent;
    }

    public int getSalePrice() {
        return salePrice;
    }

    public int getOriginalPrice() {
        return originalPrice;
    }

    public String getHouseTypeName() {
        return houseTypeName;
    }

    public String getRentTypeName() {
        return rentTypeName;
    }

    public String getLocation() {
        return location;
    }

    public String getLinkPhone() {
        return linkPhone;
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
}
