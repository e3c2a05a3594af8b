/*
 * Room DAO for the province_city_district_info table, in which every query but getAllCity keeps
 * only rows with Level '3'. LiveData methods run off the caller's thread and emit again when the
 * table changes. Bean-returning methods block, return null on no match and return the first row
 * when several match. Room rejects those on the main thread unless the database allows it. Inserts
 * replace conflicting rows, and deletes match by primary key.
 */
package com.galbenia.company.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.galbenia.company.db.entity.AddressBean;

import java.util.List;

@Dao
@SuppressWarnings("unused")
public interface AddressDao {

    // ============================= Insert定义 ==============================================
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(AddressBean... addressBeans);

    /**
     * List form of insert; with REPLACE an existing row with the same key is removed and the new
     * one written, so reloading the whole set needs no prior delete.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<AddressBean> addressBeans);


    // ============================= 查询操作 ==============================================
    @Query("SELECT * FROM province_city_district_info")
    LiveData<List<AddressBean>> getAllCity();


    // ============================= Delete操作 ==============================================
    @Delete
    void delete(AddressBean addressBean);

    @Delete
    void deleteAll(List<AddressBean> addressBeanList);


    /**通过 城市id查询城市*/
    @Query("SELECT * FROM province_city_district_info WHERE Level ='3' AND location_id = :cityId")
    LiveData<AddressBean> findCityById(String cityId);
    /**
     * Blocking twin of findCityById with the same query, returning the bean directly or null.
     */
    @Query("SELECT * FROM province_city_district_info WHERE Level ='3' AND location_id = :cityId")
    AddressBean findCityById2(String cityId);

    /**通过 城市名称查询城市*/
    @Query("SELECT * FROM province_city_district_info WHERE Level ='3' AND name like '%' || :cityName||'%'")
    LiveData<AddressBean> findCityByName(String cityName);
    @Query("SELECT * FROM province_city_district_info WHERE Level ='3'AND name like '%' || :cityName||'%'")
    AddressBean findCityByName2(String cityName);


    /**通过 城市名称或者id查询城市*/
    @Query("SELECT * FROM province_city_district_info WHERE Level ='3' AND  (location_id like '%' || :key||'%' OR name like '%' || :key||'%')")
    LiveData<AddressBean> findCityByOrLike(String key);
    @Query("SELECT * FROM province_city_district_info WHERE Level ='3' AND  (location_id like '%' || :key||'%' OR name like '%' || :key||'%')")
    LiveData<List<AddressBean>> findCityByOrLike2(String key);
    @Query("SELECT * FROM province_city_district_info WHERE Level ='3' AND  (location_id like '%' || :key||'%' OR name like '%' || :key||'%')")
    AddressBean findCityByOrLike3(String key);

    /**通过 城市名称模糊查询城市*/
    @Query("SELECT * FROM province_city_district_info WHERE Level ='3' AND name like '%' || :cityName||'%'")
    LiveData<AddressBean> findCityByLike(String cityName);
    @Query("SELECT * FROM province_city_district_info WHERE Level ='3' AND name like '%' || :cityName||'%'")
    LiveData<List<AddressBean>> findCityByLike2(String cityName);


    /**
     * Prefix match: the leading '' || adds nothing, so "A" matches names starting with A, and an
     * empty string matches every level-3 row, ordered by sortLetters.
     */
    @Query("SELECT * FROM province_city_district_info WHERE Level ='3' AND  name LIKE '' || :characterName||'%' ORDER BY sortLetters")
    LiveData<AddressBean> findCityLikeByLike(String characterName);
    @Query("SELECT * FROM province_city_district_info WHERE Level ='3' AND  name LIKE '' || :characterName||'%' ORDER BY sortLetters")
    LiveData<List<AddressBean>> findCityLikeByLike2(String characterName);


    /**通过 省份 id 查询所有市*/
    @Query("SELECT * FROM province_city_district_info WHERE Level ='3' AND  parent_id=:provinceId ORDER BY sortLetters")
    LiveData<List<AddressBean>> findCityByProvinceId(String provinceId);



}
