/*
 * Bundles one ImUserBean (userID, sdkAppID, userSig, userName) with a list of UsersBean groups,
 * each tagged by a string serverType and listing its ServerUsersBean entries. Every class here is
 * Parcelable, so the whole tree can be passed between Android components. Each class writes its
 * fields in a fixed order in writeToParcel and reads them back in that same order in its Parcel
 * constructor and in readFromParcel where it has one. The reading and writing sides must change
 * together. Rebuilding goes through each class's CREATOR, which the outer class reaches through
 * readParcelable and readList.
 */
package com.tellaza.cn.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class ImLoginBean implements Parcelable {
    private ImUserBean imUser;
    private List<UsersBean> users;

    public ImUserBean getImUser() {
        return imUser;
    }

    public void setImUser(ImUserBean imUser) {
        this.imUser = imUser;
    }

    public List<UsersBean> getUsers() {
        return users;
    }

    public void setUsers(List<UsersBean> users) {
        this.users = users;
    }

    /**
     * Parcelled as userID, sdkAppID, userSig, userName. The Parcel constructor and readFromParcel
     * both read that sequence, so a new field must go into all three methods at the same position.
     */
    public static class ImUserBean implements Parcelable {

        private String userID;
        private int sdkAppID;
        private String userSig;
        private String userName;

        public String getUserID() {
            return userID;
        }

        public void setUserID(String userID) {
            this.userID = userID;
        }

        public int getSdkAppID() {
            return sdkAppID;
        }

        public void setSdkAppID(int sdkAppID) {
            this.sdkAppID = sdkAppID;
        }

        public String getUserSig() {
            return userSig;
        }

        public void setUserSig(String userSig) {
            this.userSig = userSig;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        /**
         * Parcelable needs this field to rebuild an ImUserBean, and the outer readParcelable call
         * finds it. newArray only allocates an empty array of the requested size.
         */
        public static final Creator<ImUserBean> CREATOR = new Creator<ImUserBean>() {
            @Override
            public ImUserBean createFromParcel(Parcel source) {
                return new ImUserBean(source);
            }

            @Override
            public ImUserBean[] newArray(int size) {
                return new ImUserBean[size];
            }
        };

        public ImUserBean() {
        }

        /**
         * Returns 0 because none of the parcelled fields is a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.userID);
            dest.writeInt(this.sdkAppID);
            dest.writeString(this.userSig);
            dest.writeString(this.userName);
        }

        /**
         * Refills an existing object instead of creating one. Parcel values carry no names, so a
         * read out of step with writeToParcel shifts every later value onto the wrong field.
         */
        public void readFromParcel(Parcel source) {
            this.userID = source.readString();
            this.sdkAppID = source.readInt();
            this.userSig = source.readString();
            this.userName = source.readString();
        }

        protected ImUserBean(Parcel in) {
            this.userID = in.readString();
            this.sdkAppID = in.readInt();
            this.userSig = in.readString();
            this.userName = in.readString();
        }
    }


    /**
     * Groups ServerUsersBean entries under one string serverType. The list is parcelled as a typed
     * list, so its elements are written without class names and come back through
     * ServerUsersBean.CREATOR.
     */
    public static class UsersBean implements Parcelable {

        private String serverType;
        private List<ServerUsersBean> serverUsers;

        public String getServerType() {
            return serverType;
        }

        public void setServerType(String serverType) {
            this.serverType = serverType;
        }

        public List<ServerUsersBean> getServerUsers() {
            return serverUsers;
        }

        public void setServerUsers(List<ServerUsersBean> serverUsers) {
            this.serverUsers = serverUsers;
        }

        public UsersBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.serverType);
            // writeTypedList writes the element count, or -1 for a null list, and then each
            // element's own writeToParcel output.
            dest.writeTypedList(this.serverUsers);
        }

        protected UsersBean(Parcel in) {
            this.serverType = in.readString();
            // createTypedArrayList returns null when the count is -1, so a null serverUsers list
            // comes back null. Otherwise it builds a new list with one element per entry.
            this.serverUsers = in.createTypedArrayList(ServerUsersBean.CREATOR);
        }

        public static final Creator<UsersBean> CREATOR = new Creator<UsersBean>() {
            @Override
            public UsersBean createFromParcel(Parcel source) {
                return new UsersBean(source);
            }

            @Override
            public UsersBean[] newArray(int size) {
                return new UsersBean[size];
            }
        };

        /**
         * One entry of a UsersBean list. Its serverType is an int, unlike the String serverType of
         * the enclosing UsersBean.
         */
        public static class ServerUsersBean implements Parcelable {
            /**
             * unReadCount is neither written in writeToParcel nor read back. A copy rebuilt from a
             * Parcel therefore always has 0 here, whatever the sender held.
             */
            private int unReadCount;

            private int id;
            private int companyId;
            private int serverType;
            private String userCode;
            private String serverDesc;
            private int userId;
            private int status;
            private String createTime;
            private String name;

            public int getUnReadCount() {
                return unReadCount;
            }

            public void setUnReadCount(int unReadCount) {
                this.unReadCount = unReadCount;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getCompanyId() {
                return companyId;
            }

            public void setCompanyId(int companyId) {
                this.companyId = companyId;
            }

            public int getServerType() {
                return serverType;
            }

            public void setServerType(int serverType) {
                this.serverType = serverType;
            }

            public String getUserCode() {
                return userCode;
            }

            public void setUserCode(String userCode) {
                this.userCode = userCode;
            }

            public String getServerDesc() {
                return serverDesc;
            }

            public void setServerDesc(String serverDesc) {
                this.serverDesc = serverDesc;
            }

            public int getUserId() {
                return userId;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public ServerUsersBean() {

            }


            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Write order is id, companyId, serverType, userCode, serverDesc, userId, status,
                // createTime, name. The Parcel constructor and readFromParcel repeat exactly this
                // sequence.
                dest.writeInt(this.id);
                dest.writeInt(this.companyId);
                dest.writeInt(this.serverType);
                dest.writeString(this.userCode);
                dest.writeString(this.serverDesc);
                dest.writeInt(this.userId);
                dest.writeInt(this.status);
                dest.writeString(this.createTime);
                dest.writeString(this.name);
            }

            /**
             * Reads the same nine fields in write order into an existing instance. unReadCount is
             * left as it was.
             */
            public void readFromParcel(Parcel source) {
                this.id = source.readInt();
                this.companyId = source.readInt();
                this.serverType = source.readInt();
                this.userCode = source.readString();
                this.serverDesc = source.readString();
                this.userId = source.readInt();
                this.status = source.readInt();
                this.createTime = source.readString();
                this.name = source.readString();
            }

            protected ServerUsersBean(Parcel in) {
                this.id = in.readInt();
                this.companyId = in.readInt();
                this.serverType = in.readInt();
                this.userCode = in.readString();
                this.serverDesc = in.readString();
                this.userId = in.readInt();
                this.status = in.readInt();
                this.createTime = in.readString();
                this.name = in.readString();
            }

            public static final Creator<ServerUsersBean> CREATOR = new Creator<ServerUsersBean>() {
                @Override
                public ServerUsersBean createFromParcel(Parcel source) {
                    return new ServerUsersBean(source);
                }

                @Override
                public ServerUsersBean[] newArray(int size) {
                    return new ServerUsersBean[size];
                }
            };
        }
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable stores the class name before the fields, so the reader needs a class
        // loader that can load ImUserBean. A null imUser is written as null and reads back as
        // null.
        dest.writeParcelable(this.imUser, flags);
        // writeList writes each UsersBean as a type-tagged value. The elements are then rebuilt
        // through the class loader handed to readList.
        dest.writeList(this.users);
    }

    public void readFromParcel(Parcel source) {
        this.imUser = source.readParcelable(ImUserBean.class.getClassLoader());
        // users is always replaced by a fresh ArrayList before readList fills it, so it is never
        // null after reading. A null list on the writing side comes back empty.
        this.users = new ArrayList<UsersBean>();
        source.readList(this.users, UsersBean.class.getClassLoader());
    }

    public ImLoginBean() {
    }

    /**
     * Uses the same read sequence as readFromParcel, imUser first and then users, to match
     * writeToParcel.
     */
    protected ImLoginBean(Parcel in) {
        this.imUser = in.readParcelable(ImUserBean.class.getClassLoader());
        this.users = new ArrayList<UsersBean>();
        in.readList(this.users, UsersBean.class.getClassLoader());
    }

    /**
     * Entry point for rebuilding a whole ImLoginBean from a Parcel. The nested beans are rebuilt
     * through their own CREATORs.
     */
    public static final Parcelable.Creator<ImLoginBean> CREATOR = new Parcelable.Creator<ImLoginBean>() {
        @Override
        public ImLoginBean createFromParcel(Parcel source) {
            return new ImLoginBean(source);
        }

        @Override
        public ImLoginBean[] newArray(int size) {
            return new ImLoginBean[size];
        }
    };
}
