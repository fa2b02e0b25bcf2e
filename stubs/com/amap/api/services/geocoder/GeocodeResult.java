// Stand-in for AMap's com.amap.api.services.geocoder.GeocodeResult (com.amap.api:search): the forward
// geocode result, which the stand-in geocoder never produces.
package com.amap.api.services.geocoder;

public class GeocodeResult {
}
