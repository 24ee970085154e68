/*
 * Map data reply: clusters, plus points and warehouses as Place lists, on top of the base message
 * fields. Each list starts empty, so a reply lacking a key still yields an empty list. Setters
 * replace a list as a whole.
 */
package com.ixrerex.app.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixrerex.app.model.Cluster;
import com.ixrerex.app.model.Place;

import java.util.ArrayList;
import java.util.List;

public class PlacesResponse extends BaseResponse {

    @SerializedName("clusters")
    @Expose
    private List<Cluster> clusters = new ArrayList<>();
    @SerializedName("points")
    @Expose
    private List<Place> points = new ArrayList<>();
    @SerializedName("warehouses")
    @Expose
    private List<Place> warehouses = new ArrayList<>();
    /**
     *
     * @return
     * The clusters
     */
    public List<Cluster> getClusters() {
        return clusters;
    }

    /**
     *
     * @return
     * The points
     */
    public List<Place> getPoints() {
        return points;
    }

    /**
     *
     * @return
     * The warehouses
     */
    public List<Place> getWarehouses() {
        return warehouses;
    }

    /**
     *
     * @param clusters
     * The clusters
     */
    public void setClusters(List<Cluster> clusters) {
        // Setters store the given list as is, so passing null makes the matching getter return
        // null.
        this.clusters = clusters;
    }

    /**
     *
     * @param points
     * The points
     */
    public void setPoints(List<Place> points) {
        this.points = points;
    }

    /**
     *
     * @param warehouses
     * The warehouses
     */
    public void setWarehouses(List<Place> warehouses) {
        this.warehouses = warehouses;
    }
}
