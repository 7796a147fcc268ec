/*
 * Builds the startup InitData from the init DTO. Each notice block (announce, full image, strong
 * and weak update, maintenance, rate) goes through the same inside converter, while config and
 * start images have their own. The inside converter compares the server version with the installed
 * app's version code to decide whether a notice is active.
 */
package cat.blackcatapp.u2.data.mapper

import cat.blackcatapp.u2.data.remote.dto.InitConfigDataDto
import cat.blackcatapp.u2.data.remote.dto.InitDataDto
import cat.blackcatapp.u2.data.remote.dto.InitInsideDataDto
import cat.blackcatapp.u2.data.remote.dto.StartImagesDataDto
import cat.blackcatapp.u2.domain.model.ImgUrlsData
import cat.blackcatapp.u2.domain.model.InitConfigData
import cat.blackcatapp.u2.domain.model.InitData
import cat.blackcatapp.u2.domain.model.InitInsideData
import cat.blackcatapp.u2.domain.model.StartImagesData
import cat.blackcatapp.u2.v3.utils.getAppVersionCode
import cat.blackcatapp.u2.v3.utils.getAppVersionName

fun InitDataDto.toInitData(): InitData {
    return InitData(
        announce = announce.toInitInsideData(),
        fullImg = fullImg.toInitInsideData(),
        strongUpdate = strongUpdate.toInitInsideData(),
        weakUpdate = weakUpdate.toInitInsideData(),
        maintain = maintain.toInitInsideData(),
        rate = rate.toInitInsideData(),
        config = config.toInitConfigData(),
        emptyCommentMessage = emptyCommentMessage,
        showDiscord = showDiscord,
        discordUrl = discordUrl,
        privacyUrl = privacyUrl,
        tosUrl = tosUrl,
        thirdUrl = thirdUrl,
        startImages = startImages.toStartImagesData()
    )
}

/**
 * Only the first image URL is kept; first() throws NoSuchElementException when imgUrls is empty.
 */
fun StartImagesDataDto.toStartImagesData(): StartImagesData {
    return StartImagesData(
        show = show,
        name = name,
        version = version,
        imgUrls = imgUrls.first().let { it ->
            ImgUrlsData(
                name = it.name,
                url = it.url
            )
        }
    )
}

/**
 * state is true only when the version exceeds the app's version code. For example, version 12 with
 * installed code 10 gives true. A null version gives false through the 0 fallback. A missing
 * latestVersionName falls back to the current app version name.
 */
fun InitInsideDataDto.toInitInsideData(): InitInsideData {
    return InitInsideData(
        title = title ?: "",
        message = message ?: "",
        url = url ?: "",
        imgUrl = imgUrl ?: "",
        version = version ?: 0,
        always = always,
        latestVersionName = latestVersionName ?: getAppVersionName(),
        state = version != 0 && getAppVersionCode() < (version ?: 0)
    )
}

fun InitConfigDataDto.toInitConfigData(): InitConfigData {
    return InitConfigData(
        mainIconUrl = mainIcon,
        maxNotificationCount = maxNotificationCount,
    )
}
