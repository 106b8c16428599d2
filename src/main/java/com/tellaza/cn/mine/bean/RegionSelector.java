/*
 * Keeps a stack of region levels for stepwise selection. list holds one RegionNode per level with
 * that level's regions, and node is the index of the current level. Index 0 is a root with code
 * "0". push moves down a level, pop moves back up, and getRegions and setRegions act only on the
 * current level.
 */
package com.tellaza.cn.mine.bean;

import com.tellaza.cn.bean.event.Region;

import java.util.ArrayList;
import java.util.List;

public class RegionSelector {

    ArrayList<RegionNode> list;
    // 当前节点
    int node;

    public RegionSelector() {
        this.list = new ArrayList<>();
        node = 0;
        this.list.add(new RegionNode("0"));
    }


    /**
     * node > 1 makes index 1 the lowest level pop can reach. After a single push, node is 1 and
     * pop returns false.
     */
    public boolean canPop() {
        return node > 1;
    }

    public boolean pop() {
        if (canPop()) {
            node--;
            return true;
        }
        return false;
    }

    public boolean push(String code) {
        // list.add with an index inserts rather than replaces. Levels left above node by earlier
        // pops shift up one place instead of being overwritten.
        list.add(++node, new RegionNode(code));
        return true;
    }

    public List<Region> getRegions() {
        return list.get(node).getRegions();
    }

    public void setRegions(List<Region> regions) {
        list.get(node).setRegions(regions);
    }


    class RegionNode {
        private List<Region> regions;
        private String code;

        public RegionNode(String code) {
            this.code = code;
        }

        public List<Region> getRegions() {
            return regions;
        }

        public void setRegions(List<Region> regions) {
            this.regions = regions;
        }
    }


}
