/*
 * Room DAO over district_info with the same insert, delete and search shapes as the city DAO,
 * except that every finder returns LiveData. All reads are therefore observed asynchronously, and
 * none runs as a blocking call. Single-row finders emit null when nothing matches, otherwise the
 * first matching row. finddistrictByProvinceId selects by parent_id, filled from its cityId
 * argument, in sortLetters order.
 */
package com.galbenia.company.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.galbenia.company.db.entity.DistrictBean;

import java.util.List;

@Dao
@SuppressWarnings("unused")
public interface DistrictDao {

    // ============================= Insert定义 ==============================================
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(DistrictBean... districtBeans);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<DistrictBean> districtBeanList);


    // ============================= 查询操作 ==============================================
    @Query("SELECT * FROM district_info ")
    LiveData<List<DistrictBean>> getAllDistrict();


    // ============================= Delete操作 ==============================================
    @Delete
    void delete(DistrictBean districtBean);

    /**
     * Deletes match on primary key only, so list entries with no stored row are skipped without
     * error.
     */
    @Delete
    void deleteAll(List<DistrictBean> districtBeanList);


    /**通过区县id查询区县*/
    @Query("SELECT * FROM district_info WHERE location_id = :districtId")
    LiveData<DistrictBean> finddistrictById(String districtId);

    /**通过区县名称查询区县*/
    @Query("SELECT * FROM district_info WHERE name like '%' || :districtName||'%'")
    LiveData<DistrictBean> finddistrictByName(String districtName);

    /**通过区县名称或者id查询区县*/
    @Query("SELECT * FROM district_info WHERE location_id like '%' || :key||'%' OR name like '%' || :key||'%'")
    LiveData<DistrictBean> finddistrictByOrLike(String key);
    /**
     * Same query and return type as finddistrictByOrLike; with no ORDER BY, the row it emits when
     * several match is whichever SQLite reads first.
     */
    @Query("SELECT * FROM district_info WHERE location_id like '%' || :key||'%' OR name like '%' || :key||'%'")
    LiveData<DistrictBean> finddistrictByOrLike2(String key);

    /**通过区县名称模糊查询区县*/
    @Query("SELECT * FROM district_info WHERE name like '%' || :districtName||'%'")
    LiveData<DistrictBean> finddistrictByLike(String districtName);
    @Query("SELECT * FROM district_info WHERE name like '%' || :districtName||'%'")
    LiveData<List<DistrictBean>> finddistrictByLike2(String districtName);


    @Query("SELECT * FROM district_info WHERE  name LIKE '' || :characterName||'%' ORDER BY sortLetters")
    LiveData<DistrictBean> finddistrictLikeByLike(String characterName);
    /**
     * Prefix search ordered by sortLetters; an empty characterName lists every district.
     */
    @Query("SELECT * FROM district_info WHERE  name LIKE '' || :characterName||'%' ORDER BY sortLetters")
    LiveData<List<DistrictBean>> finddistrictLikeByLike2(String characterName);


    /**通过城市 id 查询所有区县*/
    @Query("SELECT * FROM district_info WHERE  parent_id=:cityId ORDER BY sortLetters")
    LiveData<List<DistrictBean>> finddistrictByProvinceId(String cityId);



}
