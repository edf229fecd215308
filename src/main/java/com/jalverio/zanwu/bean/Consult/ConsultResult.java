/*
 * Carries one chat message of a consultation: the sender's id, nickname and avatar, the title and
 * remark text, and the creation time as plain text.
 */
package com.jalverio.zanwu.bean.Consult;

/** One message of a consultation; member_id 0 marks the shop's service staff. */
public class ConsultResult {
    /**
     * member_id starts at 0, so a reply without this key reads as a staff message under the rule
     * above.
     */
    private int member_id;
    private String nickname;
    private String pic_url;
    private String title;
    private String remark;
    /**
     * create_date is a string, so sorting messages by it as text orders them correctly only if
     * every value uses the same format.
     */
    private String create_date;

    public int getMember_id() {
        return member_id;
    }

    public void setMember_id(int member_id) {
        this.member_id = member_id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getPic_url() {
        return pic_url;
    }

    public void setPic_url(String pic_url) {
        this.pic_url = pic_url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCreate_date() {
        return create_date;
    }

    public void setCreate_date(String create_date) {
        this.create_date = create_date;
    }
}
