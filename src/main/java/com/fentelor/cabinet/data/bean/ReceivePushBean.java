/*
 * Holds one pushed cabinet event: the door it concerns, whether it reports step-by-step progress
 * or a final result, the step number or result code, the text and title to show, and an unread
 * notification count. Every field is boxed and returned as set, so any of them may be null.
 */
package com.fentelor.cabinet.data.bean;

public class ReceivePushBean {

    private Integer doorId;//门id
    private String pushType;//CABINET_PROGRESS 出入电池实时进度 CABINET_RESULT 出入电池结果
    /**
     * Read pushType before reading this value, because progress and result pushes both use this
     * field, with different meanings.
     */
    private Integer term;// 出入电池实时进度为第几步[1-15] 结果 0成功 非0失败
    private String text;//提示语
    private String title;//弹窗提示"出电中，请稍后"
    private Integer unReadNum;//设备通知未读数量

    public Integer getDoorId() {
        return doorId;
    }

    public void setDoorId(Integer doorId) {
        this.doorId = doorId;
    }

    public String getPushType() {
        return pushType;
    }

    public void setPushType(String pushType) {
        this.pushType = pushType;
    }

    public Integer getTerm() {
        return term;
    }

    public void setTerm(Integer term) {
        this.term = term;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Integer getUnReadNum() {
        return unReadNum;
    }

    public void setUnReadNum(Integer unReadNum) {
        this.unReadNum = unReadNum;
    }
}
