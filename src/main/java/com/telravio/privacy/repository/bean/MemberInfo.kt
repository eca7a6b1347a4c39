package com.telravio.privacy.repository.bean

/**
 * Member data; no field is read yet.
 */
class MemberInfo
