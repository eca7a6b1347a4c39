package com.telravio.privacy.repository.bean

/**
 * User centre data; no field is read yet.
 */
class CenterInfoBean
