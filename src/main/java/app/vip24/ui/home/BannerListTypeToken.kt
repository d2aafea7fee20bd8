/*
 * Gives Gson the full generic type for deserializing nullable banner lists.
 */
package app.vip24.ui.home

import app.vip24.response.home.Banner

import com.google.gson.reflect.TypeToken

class BannerListTypeToken :
    TypeToken<List<Banner?>?>()
