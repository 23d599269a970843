#!/usr/bin/env python3
"""Writes src/main/AndroidManifest.xml: every built Activity, Service, Receiver and Provider (components.tsv plus
the app's own components found in target/classes)."""
import os, subprocess
BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
CLS = f"{BASE}/target/classes"
comps = []
for line in open(os.path.join(BASE, "..", "shared", "inventory", "components.tsv")):
    k, c, v, n = line.rstrip("\n").split("\t")
    if k in ("Activity", "Service", "Receiver", "Provider") and "NOT A MANIFEST ENTRY" not in v:
        comps.append((k, c))
extra = [("Service", "com.lanbetra.now.sleep.SleepMonitorService"), ("Service", "com.lanbetra.now.GPush.PushService")]
for e in extra:
    if e not in comps: comps.append(e)
def built(c): return os.path.exists(f"{CLS}/{c.replace('.', '/')}.class")
special = {
    "com.lanbetra.now.activity.welcome.WelcomeActivity":
        '            <intent-filter>\n                <action android:name="android.intent.action.MAIN" />\n                <category android:name="android.intent.category.LAUNCHER" />\n            </intent-filter>\n            <meta-data android:name="android.app.shortcuts" android:resource="@xml/shortcuts" />\n',
    "com.lanbetra.now.activity.deeplink.DeepLinkActivity":
        '            <intent-filter>\n                <action android:name="android.intent.action.VIEW" />\n                <category android:name="android.intent.category.DEFAULT" />\n                <category android:name="android.intent.category.BROWSABLE" />\n                <data android:scheme="lanbetranow" />\n            </intent-filter>\n',
    "com.lanbetra.now.util.alarmmanager.AlarmService":
        '            <intent-filter>\n                <action android:name="com.yunyang.alarm.service" />\n            </intent-filter>\n',
}
out = []
for k, c in comps:
    if not built(c): continue
    name = c[len("com.lanbetra.now"):] if c.startswith("com.lanbetra.now.") else c
    tag = {"Activity": "activity", "Service": "service", "Receiver": "receiver", "Provider": "provider"}[k]
    attrs = f'android:name="{name}"'
    if k == "Provider": attrs += ' android:authorities="${applicationId}.ktx" android:exported="false"'.replace("${applicationId}", "com.lanbetra.now")
    if c in special:
        out.append(f'        <{tag} {attrs} android:exported="true">\n{special[c]}        </{tag}>')
    else:
        out.append(f'        <{tag} {attrs} />')
libs = []
if built("com.qw.soul.permission.InitProvider"):
    libs.append('        <provider android:name="com.qw.soul.permission.InitProvider" android:authorities="com.lanbetra.now.soulpermission" android:exported="false" />')
libs.append('        <provider android:name="androidx.core.content.FileProvider" android:authorities="com.lanbetra.now.fileProvider" android:exported="false" android:grantUriPermissions="true">\n            <meta-data android:name="android.support.FILE_PROVIDER_PATHS" android:resource="@xml/file_paths" />\n        </provider>')
if built("com.yalantis.ucrop.UCropActivity"):
    libs.append('        <activity android:name="com.yalantis.ucrop.UCropActivity" android:theme="@style/Theme.AppCompat.Light.NoActionBar" />')
if built("com.bumptech.glide.integration.webp.decoder.WebpGlideModule"):
    libs.append('        <meta-data android:name="com.bumptech.glide.integration.webp.decoder.WebpGlideModule" android:value="GlideModule" />')
app = "com.lanbetra.now.SophixStubApplication"
appattr = '\n        android:name=".SophixStubApplication"' if built(app) else ""
perms = ["INTERNET", "ACCESS_NETWORK_STATE", "RECORD_AUDIO", "WAKE_LOCK", "FOREGROUND_SERVICE", "VIBRATE", "CAMERA",
         "READ_EXTERNAL_STORAGE", "WRITE_EXTERNAL_STORAGE", "READ_PHONE_STATE", "POST_NOTIFICATIONS", "SCHEDULE_EXACT_ALARM"]
text = f'''<?xml version="1.0" encoding="utf-8"?>
<manifest xmlns:android="http://schemas.android.com/apk/res/android"
    package="com.lanbetra.now"
    android:versionCode="2020091601"
    android:versionName="3.3.0">
    <uses-sdk android:minSdkVersion="21" android:targetSdkVersion="29" />
''' + "".join(f'    <uses-permission android:name="android.permission.{p}" />\n' for p in perms) + f'''    <application{appattr}
        android:allowBackup="false"
        android:icon="@mipmap/ic_launcher"
        android:label="@string/app_name"
        android:theme="@style/AppTheme"
        android:usesCleartextTraffic="true">
''' + "\n".join(out + libs) + '''
    </application>
</manifest>
'''
open(f"{BASE}/src/main/AndroidManifest.xml", "w").write(text)
print(len(out), "components")
