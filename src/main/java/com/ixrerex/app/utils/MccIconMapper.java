/*
 * Maps a code number to the drawable resource id of an icon. A single switch returns on the first
 * matching case. Null is treated as 0, and every code without a case, 0 included, gets the trading
 * icon. Many unrelated codes share one icon, and several icons exist under two near-identical
 * resource names that are distinct drawables.
 */
package com.ixrerex.app.utils;

import androidx.annotation.DrawableRes;

import com.ixrerex.app.R;

public class MccIconMapper {

    @DrawableRes
    public static int getIconForMcc(Integer mccCode){
        // Unboxing a null Integer in the switch would throw NullPointerException, so null becomes
        // 0 first, and no case matches 0.
        if(mccCode == null){
            mccCode = 0;
        }
        // Each code may appear in only one case, because a duplicate case label does not compile,
        // so check the whole list before adding a code.
        switch (mccCode){
            // Stacked cases without a body share the next return, so 4111 and 4112 both give the
            // tickets icon.
            case 4111:
            case 4112:{
                return R.drawable.ic_tickets_icn;
            }
            case 4121:{
                return R.drawable.ic_taxi_icn;
            }
            case 4131:{
                // ic_electricity_icn is a different resource from electricity_icn, which 5065
                // returns.
                return R.drawable.ic_electricity_icn;
            }
            // ic_car_icn is a separate drawable from car_icn, which 5013, 5511 to 5533, 5561 and
            // 7512 use; swapping one name for the other changes the icon shown.
            case 4214:
            case 4215:{
                return R.drawable.ic_car_icn;
            }
            case 4411:{
                return R.drawable.cruise_icn;
            }
            case 4511:
            case 4582:{
                return R.drawable.plane_icn;
            }
            case 4722:{
                return R.drawable.camera_icn;
            }
            // communication_service without the ic_ prefix is used only here; 5816, 6012, 6051 and
            // 8999 return ic_communication_service instead.
            case 4812:
            case 4814:{
                return R.drawable.communication_service;
            }
            // The same drawable is returned for 5964, 6011 and 7399.
            case 4816:{
                return R.drawable.ic_bussines_green_icn;
            }
            case 4829:{
                return R.drawable.ic_card_icn;
            }
            case 4900:{
                return R.drawable.communal_service_icn;
            }
            case 5013:{
                return R.drawable.car_icn;
            }
            // building_materials_icn is returned from three separate places: here, for 5200 and
            // 5211, and for 5261.
            case 5039:{
                return R.drawable.building_materials_icn;
            }
            case 5044:{
                return R.drawable.office_equipment_icn;
            }
            case 5045:{
                return R.drawable.computers_icn;
            }
            case 5065:{
                return R.drawable.electricity_icn;
            }
            case 5074:{
                return R.drawable.water_icn;
            }
            case 5094:{
                return R.drawable.diamond_icn;
            }
            case 5122:{
                return R.drawable.medicine_icn;
            }
            case 5131:{
                return R.drawable.t_shirt_icn;
            }
            case 5139:{
                return R.drawable.sneakers_icn;
            }
            // ic_home_icn is used only for 5169; 5712, 6513, 7011, 7012, 7911 and 7997 return
            // home_icn.
            case 5169:{
                return R.drawable.ic_home_icn;
            }
            case 5192:{
                return R.drawable.book_icn;
            }
            case 5200:
            case 5211:{
                return R.drawable.building_materials_icn;
            }
            case 5231:{
                return R.drawable.window_icn;
            }
            case 5261:{
                return R.drawable.building_materials_icn;
            }
            case 5441:{
                return R.drawable.candy_icn;
            }
            case 5451:{
                return R.drawable.milk_icn;
            }
            case 5462:{
                return R.drawable.bread_icn;
            }
            // Five codes share car_icn here, and 5561 and 7512 further down return it as well.
            case 5511:
            case 5521:
            case 5531:
            case 5532:
            case 5533:{
                return R.drawable.car_icn;
            }
            // fireplace_icn is also returned for 5718 and 5983.
            case 5541:
            case 5542:{
                return R.drawable.fireplace_icn;
            }
            case 5551:{
                return R.drawable.water_icn;
            }
            case 5561:{
                return R.drawable.car_icn;
            }
            case 5571:{
                return R.drawable.motorcycle_icn;
            }
            // t_shirt_icn is shared by ten codes: 5131, 5611, 5621, 5631, 5651, 5655, 5691, 5697,
            // 5949 and 7216.
            case 5611:
            case 5621:
            case 5631:{
                return R.drawable.t_shirt_icn;
            }
            case 5641:{
                return R.drawable.children_shop_icn;
            }
            case 5651:
            case 5655:{
                return R.drawable.t_shirt_icn;
            }
            case 5661:{
                return R.drawable.sneakers_icn;
            }
            case 5691:
            case 5697:{
                return R.drawable.t_shirt_icn;
            }
            case 5698:{
                return R.drawable.wig_icn;
            }
            case 5712:{
                return R.drawable.home_icn;
            }
            case 5714:{
                return R.drawable.curtains_icn;
            }
            case 5718:{
                return R.drawable.fireplace_icn;
            }
            case 5733:{
                return R.drawable.note_icn;
            }
            case 5734:{
                return R.drawable.computers_icn;
            }
            // 5811 and 5812 are separate case blocks with the same result.
            case 5811:{
                return R.drawable.restaurant_icn;
            }
            case 5812:{
                return R.drawable.restaurant_icn;
            }
            case 5813:{
                return R.drawable.alcohol_icn;
            }
            case 5814:{
                return R.drawable.fast_food_icn;
            }
            case 5816:{
                return R.drawable.ic_communication_service;
            }
            case 5912:{
                return R.drawable.medicine_icn;
            }
            case 5921:{
                return R.drawable.alcohol_icn;
            }
            case 5935:{
                return R.drawable.recycle_icn;
            }
            case 5940:{
                return R.drawable.bicycle_icn;
            }
            case 5941:{
                return R.drawable.sneakers_icn;
            }
            case 5942:{
                return R.drawable.book_icn;
            }
            case 5943:{
                return R.drawable.office_equipment_icn;
            }
            case 5944:{
                return R.drawable.diamond_icn;
            }
            case 5945:{
                return R.drawable.children_shop_icn;
            }
            case 5946:{
                return R.drawable.camera_icn;
            }
            case 5949:{
                return R.drawable.t_shirt_icn;
            }
            case 5950:{
                return R.drawable.window_icn;
            }
            case 5964:{
                return R.drawable.ic_bussines_green_icn;
            }
            case 5970:{
                return R.drawable.office_equipment_icn;
            }
            case 5972:{
                return R.drawable.coin_icn;
            }
            case 5973:{
                return R.drawable.cross_icn;
            }
            case 5977:{
                return R.drawable.cosmetics_icn;
            }
            case 5978:{
                return R.drawable.keyboard_icn;
            }
            case 5983:{
                return R.drawable.fireplace_icn;
            }
            case 5992:{
                return R.drawable.flower_icn;
            }
            case 5993:{
                return R.drawable.cigarette_icn;
            }
            case 5995:{
                return R.drawable.pet_icn;
            }
            case 6010:{
                return R.drawable.ic_mobile_icn;
            }
            case 6011:{
                return R.drawable.ic_bussines_green_icn;
            }
            case 6012:
            case 6051:{
                return R.drawable.ic_communication_service;
            }
            case 6513:{
                return R.drawable.home_icn;
            }
            case 6536:
            case 6538:{
                return R.drawable.ic_card_icn;
            }
            case 7011:
            case 7012:{
                return R.drawable.home_icn;
            }
            case 7032:{
                return R.drawable.circus_icn;
            }
            case 7216:{
                return R.drawable.t_shirt_icn;
            }
            case 7230:
            case 7298:{
                return R.drawable.wig_icn;
            }
            case 7333:{
                return R.drawable.ads_icn;
            }
            case 7399:{
                return R.drawable.ic_bussines_green_icn;
            }
            case 7512:{
                return R.drawable.car_icn;
            }
            case 7519:{
                return R.drawable.movinghouse_icn;
            }
            case 7531:
            case 7535:
            case 7538:{
                return R.drawable.repair_icn;
            }
            case 7542:{
                return R.drawable.wash_icn;
            }
            case 7549:
            case 7622:{
                return R.drawable.repair_icn;
            }
            case 7623:{
                return R.drawable.conditioner_icn;
            }
            case 7629:
            case 7631:{
                return R.drawable.repair_icn;
            }
            case 7911:{
                return R.drawable.home_icn;
            }
            // ic_bowling_icn, returned here and for 7994, is a different drawable from
            // bowling_icn, returned for 7933.
            case 7922:{
                return R.drawable.ic_bowling_icn;
            }
            case 7932:{
                return R.drawable.pool_icn;
            }
            case 7933:{
                return R.drawable.bowling_icn;
            }
            case 7941:{
                return R.drawable.sneakers_icn;
            }
            case 7994:{
                return R.drawable.ic_bowling_icn;
            }
            case 7996:{
                return R.drawable.circus_icn;
            }
            case 7997:{
                return R.drawable.home_icn;
            }
            case 7998:{
                return R.drawable.pet_icn;
            }
            case 7999:{
                return R.drawable.sneakers_icn;
            }
            // medicine_icn covers 5122, 5912 and the listed codes from 8011 to 8099, except 8021
            // and 8071, which give tooth_icn, and 8043, which gives optic_icn.
            case 8011:{
                return R.drawable.medicine_icn;
            }
            case 8021:{
                return R.drawable.tooth_icn;
            }
            case 8031:
            case 8042:{
                return R.drawable.medicine_icn;
            }
            case 8043:{
                return R.drawable.optic_icn;
            }
            case 8049:
            case 8050:
            case 8062:{
                return R.drawable.medicine_icn;
            }
            case 8071:{
                return R.drawable.tooth_icn;
            }
            case 8099:{
                return R.drawable.medicine_icn;
            }
            case 8999:{
                return R.drawable.ic_communication_service;
            }
        }
        // Reached by every code with no case of its own, including the 0 that null was turned
        // into, so a newly needed code without a case shows this icon.
        return R.drawable.trading_icn;
    }

}
