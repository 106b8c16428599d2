/*
 * Carries one user message and its link actions between Android components as a Parcelable.
 * writeToParcel writes the id, five strings and then the action list, and the protected
 * constructor reads them back in exactly that order, so a new field must go in at the same
 * position on both sides. Each action is flattened by its own writeToParcel and rebuilt through
 * ActionsBean.CREATOR, so the nested class has to stay Parcelable as well.
 */
package com.tellaza.cn.patrol.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * A message sent to the user (system, activity or alert message); typeCN is the type's display
 * name, actions the links offered with it.
 */
public class MessageBean implements Parcelable {

    /**
     * A plain int, so a message whose id was never set reads as 0 rather than null.
     */
    private int sentId;
    private String type;
    private String typeCN;
    private String title;
    private String content;
    private String createTime;
    private List<ActionsBean> actions;

    public int getSentId() {
        return sentId;
    }

    public void setSentId(int sentId) {
        this.sentId = sentId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTypeCN() {
        return typeCN;
    }

    public void setTypeCN(String typeCN) {
        this.typeCN = typeCN;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public List<ActionsBean> getActions() {
        return actions;
    }

    public void setActions(List<ActionsBean> actions) {
        this.actions = actions;
    }

    public MessageBean() {
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.sentId);
        dest.writeString(this.type);
        dest.writeString(this.typeCN);
        dest.writeString(this.title);
        dest.writeString(this.content);
        dest.writeString(this.createTime);
        // writeTypedList records a null list as null, and createTypedArrayList then gives back
        // null rather than an empty list, so readers of getActions still need a null check.
        dest.writeTypedList(this.actions);
    }

    protected MessageBean(Parcel in) {
        this.sentId = in.readInt();
        this.type = in.readString();
        this.typeCN = in.readString();
        this.title = in.readString();
        this.content = in.readString();
        this.createTime = in.readString();
        // Must stay the last read, matching the write order; ActionsBean.CREATOR rebuilds each
        // action of the list.
        this.actions = in.createTypedArrayList(ActionsBean.CREATOR);
    }

    /**
     * Parcel uses CREATOR to rebuild messages and arrays of them, for example when a message
     * travels in an Intent extra.
     */
    public static final Creator<MessageBean> CREATOR = new Creator<MessageBean>() {
        @Override
        public MessageBean createFromParcel(Parcel source) {
            return new MessageBean(source);
        }

        @Override
        public MessageBean[] newArray(int size) {
            return new MessageBean[size];
        }
    };

    /**
     * A link of a message: its title, what kind of target it opens and the target (e.g. a url).
     */
    public static class ActionsBean implements Parcelable {
        /**
         * The three fields are parceled as title, type, value, and the parcel constructor below
         * reads them in that order.
         */
        private String title;
        private String type;
        private String value;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public ActionsBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.title);
            dest.writeString(this.type);
            dest.writeString(this.value);
        }

        /**
         * Rebuilds one action; it runs through ActionsBean.CREATOR while a MessageBean reads its
         * action list.
         */
        protected ActionsBean(Parcel in) {
            this.title = in.readString();
            this.type = in.readString();
            this.value = in.readString();
        }

        public static final Creator<ActionsBean> CREATOR = new Creator<ActionsBean>() {
            @Override
            public ActionsBean createFromParcel(Parcel source) {
                return new ActionsBean(source);
            }

            @Override
            public ActionsBean[] newArray(int size) {
                return new ActionsBean[size];
            }
        };
    }
}
