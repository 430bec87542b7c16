// Stand-in for the maker's SDK: the report of a player who broke the rules.
package com.garbelix.sdk.ingamereporting.bean;

public class GPCRuleViolation {
    private String content;
    private String userId;
    private String nickname;
    private String type;
    private String remark;

    public void setContent(String content) {
        this.content = content;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getContent() {
        return content;
    }

    public String getUserId() {
        return userId;
    }
}
