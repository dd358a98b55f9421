package unnamed;

import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One panel group of the engine's layout, as FilterPanelContent reads it from the group node: its id,
 * the active panel's state key, its panels, whether the tab row shows, the body's smallest height,
 * its tiles, whether it stacks vertically, the footer grip's height (null without a grip) and how
 * each tab is presented. Rebuilt whenever one of them changes; equal models hold equal values.
 */
public final class GroupModel {
    public final int id;
    public final String stateKey;
    public final JSONArray panels;
    public final boolean tabsVisible;
    public final float minBodyHeight;
    public final JSONObject tiles;
    public final boolean vertical;
    public final Float footerGripHeight;
    public final JSONArray tabPresentations;

    public GroupModel(int id, String stateKey, JSONArray panels, boolean tabsVisible, float minBodyHeight, JSONObject tiles,
            boolean vertical, Float footerGripHeight, JSONArray tabPresentations) {
        this.id = id;
        this.stateKey = stateKey;
        this.panels = panels;
        this.tabsVisible = tabsVisible;
        this.minBodyHeight = minBodyHeight;
        this.tiles = tiles;
        this.vertical = vertical;
        this.footerGripHeight = footerGripHeight;
        this.tabPresentations = tabPresentations;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GroupModel)) return false;
        GroupModel that = (GroupModel) other;
        return this.id == that.id && this.stateKey.equals(that.stateKey) && Objects.equals(this.panels, that.panels)
                && this.tabsVisible == that.tabsVisible && Float.compare(this.minBodyHeight, that.minBodyHeight) == 0
                && Objects.equals(this.tiles, that.tiles) && this.vertical == that.vertical
                && Objects.equals(this.footerGripHeight, that.footerGripHeight) && Objects.equals(this.tabPresentations, that.tabPresentations);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.id, this.stateKey, this.panels, this.tabsVisible, this.minBodyHeight, this.tiles, this.vertical,
                this.footerGripHeight, this.tabPresentations);
    }

    @Override
    public String toString() {
        return "GroupModel(id=" + this.id + ", stateKey=" + this.stateKey + ", panels=" + this.panels + ")";
    }
}
