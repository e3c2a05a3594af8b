/*
 * Room DAO over city_info with the same query set as AddressDao, minus the Level filter, plus two
 * LIMIT 1 blocking lookups. LiveData methods emit on each change to city_info. Bean-returning
 * methods block and give null on no match, or the first row when several match. Name searches wrap
 * the input in % so it matches anywhere in the name, and a null input makes the pattern null, so
 * it matches nothing.
 */
package com.galbenia.company.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.galbenia.company.db.entity.CityBean;

import java.util.List;

@Dao
@SuppressWarnings("unused")
public interface CityDao {

    // ============================= Insert定义 ==============================================
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(CityBean... cityBeans);

    /**
     * Room runs a list insert inside one transaction, so a failure partway leaves none of the list
     * written.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<CityBean> cityBeanList);


    // ============================= 查询操作 ==============================================
    @Query("SELECT * FROM city_info ")
    LiveData<List<CityBean>> getAllCity();


    // ============================= Delete操作 ==============================================
    @Delete
    void delete(CityBean cityBean);

    @Delete
    void deleteAll(List<CityBean> cityBeanList);


    /**通过城市id查询城市*/
    @Query("SELECT * FROM city_info WHERE location_id = :cityId")
    LiveData<CityBean> findCityById(String cityId);
    @Query("SELECT * FROM city_info WHERE location_id = :cityId")
    CityBean findCityById2(String cityId);

    /**通过城市名称查询城市*/
    @Query("SELECT * FROM city_info WHERE name like '%' || :cityName||'%'")
    LiveData<CityBean> findCityByName(String cityName);
    /**
     * Same filter as findByName but without LIMIT 1; Room still reads only the first row, so both
     * return a single city.
     */
    @Query("SELECT * FROM city_info WHERE name like '%' || :cityName||'%'")
    CityBean findCityByName2(String cityName);


    /**
     * Blocking: the city whose id or name is exactly the key (callers pass names with the 市/区/县
     * suffix removed), or null.
     */
    @Query("SELECT * FROM city_info WHERE location_id = :code OR name = :code LIMIT 1")
    CityBean findByCode(String code);

    /**
     * Blocking: the first city whose name contains the input, or null.
     */
    @Query("SELECT * FROM city_info WHERE name like '%' || :cityName || '%' LIMIT 1")
    CityBean findByName(String cityName);

    /**通过城市名称或者id查询城市*/
    @Query("SELECT * FROM city_info WHERE location_id like '%' || :key||'%' OR name like '%' || :key||'%'")
    LiveData<CityBean> findCityByOrLike(String key);
    /**
     * Matches the key inside either id or name: key "10" returns every city whose location_id
     * contains 10 plus any whose name does, with no ordering.
     */
    @Query("SELECT * FROM city_info WHERE location_id like '%' || :key||'%' OR name like '%' || :key||'%'")
    LiveData<List<CityBean>> findCityByOrLike2(String key);
    @Query("SELECT * FROM city_info WHERE location_id like '%' || :key||'%' OR name like '%' || :key||'%'")
    CityBean findCityByOrLike3(String key);


    /**通过城市名称模糊查询城市*/
    @Query("SELECT * FROM city_info WHERE name like '%' || :cityName||'%'")
    LiveData<CityBean> findCityByLike(String cityName);
    @Query("SELECT * FROM city_info WHERE name like '%' || :cityName||'%'")
    LiveData<List<CityBean>> findCityByLike2(String cityName);


    /**
     * Prefix search in sortLetters order; the LiveData emits only the first such city, while the
     * list version below returns them all.
     */
    @Query("SELECT * FROM city_info WHERE  name LIKE '' || :characterName||'%' ORDER BY sortLetters")
    LiveData<CityBean> findCityLikeByLike(String characterName);
    @Query("SELECT * FROM city_info WHERE  name LIKE '' || :characterName||'%' ORDER BY sortLetters")
    LiveData<List<CityBean>> findCityLikeByLike2(String characterName);


    /**通过省份 id 查询所有市*/
    @Query("SELECT * FROM city_info WHERE  parent_id=:provinceId ORDER BY sortLetters")
    LiveData<List<CityBean>> findCityByProvinceId(String provinceId);



}
