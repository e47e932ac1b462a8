/*
 * Holds the detail of one sent red packet and the list of its receive records. The packet part
 * carries the sender's avatar and nickname, the remark and the receive count. No field has a
 * setter or initializer, so each stays null or 0 unless filled from outside.
 */
package com.syravel.user.model;

import java.util.List;

/**
 * A sent red packet with the records of who received how much.
 */
public class RedDetailedspModel {

    private RedPacketBean redPacket;
    private List<ReceiveRecordsBean> receiveRecords;

    public RedPacketBean getRedPacket() {
        return redPacket;
    }

    public List<ReceiveRecordsBean> getReceiveRecords() {
        return receiveRecords;
    }

    public static class RedPacketBean {

        private UserBean user;
        private String remark;
        /**
         * This count is stored apart from receiveRecords, and nothing here ties it to that list's
         * size.
         */
        private int receiveCount;

        public UserBean getUser() {
            return user;
        }

        public String getRemark() {
            return remark;
        }

        public int getReceiveCount() {
            return receiveCount;
        }

        /**
         * This holds the sender's profile as shown on the detail: the avatar URL and the nickname.
         */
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

    /**
     * One receiver: who, when (ms) and the amount (fen).
     */
    public static class ReceiveRecordsBean {

        private String nickName;
        private String headImgUrl;
        private long createTime;
        private int totalAmount;

        public String getNickName() {
            return nickName;
        }

        public String getHeadImgUrl() {
            return headImgUrl;
        }

        public long getCreateTime() {
            return createTime;
        }

        public int getTotalAmount() {
            return totalAmount;
        }
    }
}
