// Stand-in for the ad SDK, which no registry serves: only the members that the app calls.
package com.donews.b.main.info;

/**
 * One ad request: the position id and the reward granted for watching the video.
 */
public class DoNewsAD {

    private final String positionid;
    private final int rewardAmount;
    private final String rewardName;

    private DoNewsAD(Builder builder) {
        positionid = builder.positionid;
        rewardAmount = builder.rewardAmount;
        rewardName = builder.rewardName;
    }

    public String getPositionid() {
        return positionid;
    }

    @Override
    public String toString() {
        return positionid + " (reward " + rewardAmount + " " + rewardName + ")";
    }

    public static class Builder {
        private String positionid;
        private int rewardAmount;
        private String rewardName;

        public Builder setPositionid(String positionid) {
            this.positionid = positionid;
            return this;
        }

        public Builder setRewardAmount(int rewardAmount) {
            this.rewardAmount = rewardAmount;
            return this;
        }

        public Builder setRewardName(String rewardName) {
            this.rewardName = rewardName;
            return this;
        }

        public DoNewsAD build() {
            return new DoNewsAD(this);
        }
    }
}
