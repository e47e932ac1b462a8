/*
 * Holds the relative endpoint paths that the app's request wrappers post to, grouped into nested
 * interfaces by feature: pay, user, chat, community, publishing and the lobby. The ChatApi,
 * CommunityApi, IssueApi, LobbyApi and PayApi wrappers pass one of these strings to
 * RetrofitRequest.post together with RetrofitConfig.hmService, so each path is resolved against
 * that service's base URL and has no leading slash. Each path starts with a segment such as
 * hm-user, hm-account, hm-chat, hm-sales or hm-basic, and must match the server exactly.
 */
package com.syravel.api;

/**
 * The class has no members of its own; PayApi extends it, but callers still reach the paths
 * through the nested interfaces, e.g. Api.Pay.appPay.
 */
public class Api {

    /**
     * Fields declared in an interface are implicitly public static final, so each path here is a
     * compile-time constant shared by every caller.
     */
    public interface Pay {
        //获取APP支付宝订单签名
        String appPay = "api/ali/appPay";
        //微信统一下单
        String wxUnifiedOrder = "hm-account/api/wxPay/unifiedOrder";
        //用户充值
        String recharge = "hm-user/api/member/recharge";
        //接收微信回调
        String receiveNotify = "hm-account/api/wxPay/receiveNotify";

    }
    /**
     * Changing a string here changes the request for every caller that uses it; the delete paths
     * are split between hm-chat and hm-sales, so check the leading segment when adding one.
     */
    public interface User {
        //微信快速登录
        String wechatAuth = "hm-user/api/login/skip/wechatAuth";
        //token登录
        String refreshToken = "hm-user/api/login/skip/refreshToken";
        //获取用户信息
        String getuserinfo = "hm-user/api/user/personalInfo";
        //修改性别
        String modifySex = "hm-user/api/user/modifySex";
        //选择饽饽
        String chooseMenu = "hm-user/api/member/chooseMenu";
        //用户账户列表
        String queryUserAccount = "hm-account/api/account/queryUserAccount";
        //用户交易记录
        String queryTradeRecord = "hm-account/api/account/queryTradeRecord";
        //申请提现
        String withdraw = "hm-account/api/wxPay/withdraw";
        //通知列表
        String messagelist="hm-chat/api/notice/list";
        //邀请详情
        String invite = "hm-user/api/user/invite";
        //资讯删除
        String headLineDelete="hm-chat/api/headLine/delete";
        //招租信息删除
        String tenementDelete="hm-sales/api/tenement/delete";
        //求购删除
        String solutionDelete="hm-chat/api/solution/delete";
        //转让删除
        String secondHandDelete="hm-sales/api/secondHand/delete";
        //用户获取IM token
        String getToken = "hm-chat/api/rongCloud/getToken";
        //查询自己发出的领取列表
        String queryDistributeList = "hm-sales/api/redPacket/queryDistributeList";
        //查询领取的红包详情
        String queryReceiveDetail = "hm-sales/api/redPacket/queryReceiveDetail";
    }
    /**
     * ChatApi posts each of these paths with a small parameter map.
     */
    public interface Chat {
        //好友列表
        String friendlist = "hm-user/api/friendShip/list";
        //新好友列表
        String newfriendlist = "hm-user/api/friendShip/queryNewFriends";
        //通过或拒绝好友请求
        String friendmanage = "hm-user/api/friendShip/manage";
    }
    /**
     * solutioPublish is the same string as Issue.solutionublish; callers tell an answer from a
     * purchase request only by the dealType they send, 2 for an answer and 1 for a request.
     */
    public interface Community {
        //查询招租信息
        String tenementList = "hm-sales/api/tenement/list";
        //查询二手车转让
        String secondHandList = "hm-sales/api/secondHand/list";
        //查询问答列表
        String solutionlistOfQA = "hm-chat/api/solution/listOfQA";
        //查询资讯列表
        String headLinelist = "hm-chat/api/headLine/list";
        //问答列表详情
        String listOfQADetail = "hm-chat/api/solution/listOfQADetail";
        //问答发布回答
        String solutioPublish = "hm-chat/api/solution/publish";
        //添加好友
        String askFor = "hm-user/api/friendShip/askFor";
        //资讯评论
        String headLineComment = "hm-chat/api/headLine/comment";
        //资讯点赞
        String thumbs = "hm-chat/api/headLine/thumbs";
    }
    /**
     * basicDataClassify is posted with a bare classify string as the body instead of a map.
     */
    public interface Issue {
        //发布招租信息
        String publishRenting = "hm-sales/api/tenement/publish";
        //发布二手转让信息
        String secondHandublish = "hm-sales/api/secondHand/publish";
        //发布资讯
        String headLinePublish = "hm-chat/api/headLine/publish";
        //发布求购
        String solutionublish = "hm-chat/api/solution/publish";
        //查询基础数据
        String basicDataClassify = "hm-basic/api/basicData/classify";

    }
    /**
     * receive and redPacketReceive hold the same path, so both names lead to one endpoint.
     */
    public interface Lobby {
        //发红包
        String distribute = "hm-sales/api/redPacket/distribute";
        //领取红包
        String receive = "hm-sales/api/redPacket/receive";
        //查询红包详情
        String queryRedPacketDetail = "hm-sales/api/redPacket/queryRedPacketDetail";
        //领取红包
        String redPacketReceive = "hm-sales/api/redPacket/receive";
        //搜索附近用户
        String searchOnlineUserNearBy = "hm-chat/api/chatRoom/searchOnlineUserNearBy";
        //查看聊天室历史消息
        String queryUserChatRoomHistoryMsg = "hm-chat/api/chatRoom/queryUserChatRoomHistoryMsg";

    }

}
