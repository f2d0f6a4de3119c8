/*
 * Holds the app's server bases and endpoint paths as static strings, grouped by feature: home,
 * login, personal, course, live, video, question bank, study center, dorm, market and online
 * answering. There are two kinds of field. The mutable static strings at the top hold hosts,
 * socket addresses, web pages and a few bare relative paths. The final strings below are each
 * built by appending a relative path to HTTP_URL. They are evaluated once, in declaration order,
 * when the class initializes, so they capture whatever HTTP_URL held then. None is derived from
 * HTTP_URL_ONLINE, and some paths recur under different names, such as file/upload behind both
 * paperUpload and upload.
 */
package com.torritix.upgraded.base.api;

/**
 * Every member is a static field, so the class is used through its name. An instance made with the
 * implicit public constructor carries no state of its own.
 */
public class API {
    /**
     * This is the base for every final endpoint constant below, and it ends in a slash because
     * none of the appended paths starts with one. For example, this value plus "home/index" gives
     * the base followed directly by home/index. It is not final, so assigning a new value at
     * runtime affects only later reads of this field; the endpoint constants keep the text
     * concatenated during class initialization. Its declaration must stay above them, since static
     * initializers run top to bottom and cannot read this field by simple name before it is
     * declared.
     */
    public static String HTTP_URL = "https://test.eduapp.example/api/";
    /**
     * This has the same shape as HTTP_URL, including the trailing slash, but nothing in this class
     * is built from it. Assigning it into HTTP_URL after the class has initialized leaves all the
     * endpoint constants unchanged. To point them here, their initializers themselves have to use
     * this field.
     */
    public static String HTTP_URL_ONLINE = "https://api.eduapp.example/api/";
    /**
     * This is a WebSocket address using the wss scheme. Unlike the HTTP bases it has no trailing
     * slash and nothing in this class appends a path to it, so a path added elsewhere needs its
     * own separator.
     */
    public static String Chat_Service_URL_Online = "wss://api.eduapp.example/wss";
    /**
     * This is the non-Online counterpart of the socket address above, following the same naming
     * pattern as HTTP_URL and HTTP_URL_ONLINE. It is also mutable and unused by any initializer in
     * this class.
     */
    public static String Chat_Service_URL = "wss://test.eduapp.example/wss";

    /**
     * The page route sits after the # sign, so it is a URL fragment. Browsers do not send a
     * fragment to the server, which means the route is resolved only by script running in the
     * loaded page.
     */
    public static String privacyPolicy_Online = "https://bank.eduapp.example/#/new-rule";
    /**
     * This holds exactly the same string as privacyPolicy_Online, so choosing one field over the
     * other currently makes no difference to the page loaded.
     */
    public static String privacyPolicy = "https://bank.eduapp.example/#/new-rule";
    /**
     * The time, is_top and router parameters all come after the # sign, so they belong to the
     * fragment rather than to a server query string. Only script in the page can see them, and the
     * server never receives them with the request.
     */
    public static String ServiceAgreementUrl_Online = "https://bank.eduapp.example/#?time=1590205524698&is_top=2&router=agreement";
    /**
     * This is character-for-character the same value as ServiceAgreementUrl_Online. Editing one of
     * the pair does not change the other, so both need updating to keep them equal.
     */
    public static String ServiceAgreementUrl = "https://bank.eduapp.example/#?time=1590205524698&is_top=2&router=agreement";
    /**
     * This is a bare origin with no trailing slash or path. Any code appending a path to it must
     * add the separating slash itself, unlike with the HTTP bases above.
     */
    public static String Referer = "https://www.eduapp.example";
    /**
     * This stores the digit as a String, not a number. Comparisons against it therefore need
     * equals with another string; parsing or numeric comparison is not done here.
     */
    public static String HTTP_STATUS = "2";
    /**
     * This and the next four fields are relative paths with no host and no leading slash, and they
     * are not joined to HTTP_URL here. Whatever uses them has to combine them with a base ending
     * in a slash, as HTTP_URL does.
     */
    public static String loginAuth = "auth/login";
    /**
     * This shares the live/ prefix with liveDetail and the other live constants below. Unlike
     * those, it is stored without the base and can be reassigned at runtime.
     */
    public static String clock = "live/clock";
    /**
     * This is the relative path live/enter. It stays mutable, so any code that reassigns it
     * changes what every later reader sees.
     */
    public static String liveEnter = "live/enter";
    /**
     * The field name and the path differ: say holds live/barrage. Searching the code by the path
     * value will not find the field name.
     */
    public static String say = "live/barrage";
    /**
     * This is a single segment with no prefix directory, unlike the live/ and auth/ paths just
     * above it.
     */
    public static String ping = "ping";

    //机构首页banner
    public static final String homeInfo = HTTP_URL + "home/index";
    /**
     * The path is home/index-set. Because it shares the home/index stem with homeInfo and
     * homeIndexTheme, a text search for home/index matches all three constants.
     */
    public static final String HomeIndexSet = HTTP_URL + "home/index-set";
    //机构首页详情
    public static final String newDetail = HTTP_URL + "home/new-detail";

    //机构首页学校概括新闻(这个新闻是上面轮播图的详情)
    public static final String schoolNews = HTTP_URL + "home/school-news";
    //首页1级、2级、3级、4级栏目目录
    public static final String navigation = HTTP_URL + "home/navigation";
    //点赞接口
    public static final String praiseAbout = HTTP_URL + "video/praise";
    //app版本
    public static final String appVersion = HTTP_URL + "home/app-version";
    /**
     * The field name begins with a capital letter, unlike most of its neighbours, so references
     * must use the exact case. The path is home/college-major-detail.
     */
    public static final String CollegeMajorDetail = HTTP_URL + "home/college-major-detail";

    //获取全部主题详情
    public static final String homeGetNotice = HTTP_URL + "personal/get-notice-all";

    //全部已读默认
    public static final String homeConfirmNotice = HTTP_URL + "personal/confirm-notice";
    //是否通知信息
    public static final String homeCourseNotice = HTTP_URL + "course/course-notice";
    //作业通知列表
    public static final String homeCourseNoticeList = HTTP_URL + "course/notice-course-list";
    //点击未完成显示作业通知详情
    public static final String homeCourseNoticeDetail = HTTP_URL + "course/notice-detail";
    //添加作业评论回复
    public static final String homeCourseAddComment = HTTP_URL + "course/add-comment";

    //点播课程是否有弹窗广告
    public static final String homeVideoPop = HTTP_URL + "video/video-pop";
    //根据科目id获取作业目录视频信息
    public static final String homeCommentVideoInfo = HTTP_URL + "video/comment-video-info";
    //添加课程评论回复
    public static final String homeAddVideoComment = HTTP_URL + "video/add-video-comment";
    //排行榜是否有未获得的荣誉
    public static final String homeDayLearnHint = HTTP_URL + "personal/rank";
    //排行榜历史详情
    public static final String personalRankDetail = HTTP_URL + "personal/rank-detail";
    //排行榜各科主题id
    public static final String personalRankList = HTTP_URL + "personal/rank-list";
    /**
     * The path is home/index-theme, one of the three constants whose paths start with home/index.
     */
    public static final String homeIndexTheme = HTTP_URL + "home/index-theme";

    //获取全部主题列表
    public static final String getNoticeList = HTTP_URL + "personal/get-notice-list";
    //招生市场详情
    public static final String marketDetail = HTTP_URL + "market/detail";
    // 登录
    public static final String loginStudent = HTTP_URL + "v2/login/student-pwd";
    //一键登录
    public static final String oneClickLogin = HTTP_URL + "v2/login/one-click-mobile";
    /**
     * This sits in the v2/login group with loginStudent, oneClickLogin, forgetPassword, check,
     * chatLogin and checkCode. The version segment is literal text in each string, so moving the
     * group to another version means editing every one of those constants.
     */
    public static final String LoginInfo = HTTP_URL + "v2/login/stu-quick";
    //短信
    public static final String sendCode = HTTP_URL + "validate/sms-code";
    //验证
    public static final String validateCode = HTTP_URL + "validate/captcha";
    //注册
    public static final String register = HTTP_URL + "register/student";
    //忘记密码
    public static final String forgetPassword = HTTP_URL + "v2/login/modify-pwd";
    //修改密码
    public static final String ChangePass = HTTP_URL + "personal/change-pass";
    //退出登录
    public static final String LoginOut = HTTP_URL + "personal/login-out";
    //绑定设备号
    public static final String SyncDevice = HTTP_URL + "v2/device/sync-device-no";
    //是否设置人脸验证
    public static final String GetFlag = HTTP_URL + "v2/device/get-flag";
    //是否绑定微信号
    public static final String check = HTTP_URL + "v2/login/check-wechat";
    //微信登录
    public static final String chatLogin = HTTP_URL + "v2/login/wechat";
    //判断验证码是否正确
    public static final String checkCode = HTTP_URL + "v2/login/check-sms-code";


    //我的页面接口
    public static final String personalStudent = HTTP_URL + "personal/student-info-v2";
    //关于我们
    public static final String personalAboutUs = HTTP_URL + "personal/about-us";
    //我的界面按钮
    public static final String personalButton = HTTP_URL + "personal/button";
    //退出登录
    public static final String personalLogout = HTTP_URL + "personal/log-out";
    //备案信息
    public static final String personalAppFilings = HTTP_URL + "personal/app-filings";
    //学生签到接口
    public static final String personalSignProfile = HTTP_URL + "personal/sign-profile";
    //签到套装信息接口
    public static final String personalSignDetail = HTTP_URL + "personal/sign-detail";
    //学员个人签到
    public static final String personalSignIn = HTTP_URL + "personal/sign-in";
    //学员类型分类
    public static final String GetStudentTypeCate = HTTP_URL + "personal/get-student-type-cate";


    //招生市场接口
    public static final String marketList = HTTP_URL + "market/list";


    //我的课程接口
    public static final String myCourse = HTTP_URL + "course/stu-course-v1";
    //全部课程页面第一个
    public static final String allCourse = HTTP_URL + "course/course-view";
    //收藏点播视频到 我的课程
    public static final String addCourse = HTTP_URL + "course/add-course";


    //直播接口
    public static final String liveDetail = HTTP_URL + "live/live-detail";
    //获取房间分组Token
    public static final String getRoomToken = HTTP_URL + "rtc/app-token";


    //直播分类列表
    public static final String getLiveClass = HTTP_URL + "live/cate-list";
    //直播分类详情
    public static final String cateDetail = HTTP_URL + "live/cate-detail";
    //直播是否已评论
    public static final String liveIsComment = HTTP_URL + "live/live-comment";
    //直播课程评论回复
    public static final String addLiveComment = HTTP_URL + "live/add-live-comment";
    //获取直播提醒
    public static final String getLiveRemind = HTTP_URL + "live/get-remind";
    //确认直播提醒
    public static final String confirmRemind = HTTP_URL + "live/confirm-remind";

    //点播视频
    public static final String videoList = HTTP_URL + "video/video-list";
    //根据视频目录Id获取视频具体信息
    public static final String cateClassDetail = HTTP_URL + "video/cate-detail";
    //根据视频具体信息获取视频播放信息
    public static final String videoDetail = HTTP_URL + "video/video-detail";
    //视频主页
    public static final String videoHomeDetail = HTTP_URL + "video/video-index";
    //添加视频相关的记录
    public static final String addRecord = HTTP_URL + "video/add-record";
    //获取相关视频评论
    public static final String videoComment = HTTP_URL + "video/video-comment";
    //新建视频相关评论
    public static final String addVideoComment = HTTP_URL + "video/add-comment";


    //题库
    public static final String questionSection = HTTP_URL + "question/section-node";
    /**
     * The question-bank constants from here down have no explanatory comments. Their behaviour is
     * known only from the path text, here question/paper-card.
     */
    public static final String questionPaperCard = HTTP_URL + "question/paper-card";
    /**
     * The path is question/question-detail, which repeats the word question as both directory and
     * prefix.
     */
    public static final String questionDetail = HTTP_URL + "question/question-detail";
    /**
     * The path is question/chapter-post, a sibling of questionSection's question/section-node.
     */
    public static final String questionChapter = HTTP_URL + "question/chapter-post";
    /**
     * This stays under the question/ directory. The separate error-collect/ directory used by
     * errorCollect and sectionDetail is a different server path.
     */
    public static final String questionCollect = HTTP_URL + "question/question-collect";

    /**
     * The field name says list, but the path is question/paper-list. It sits in the same paper-
     * family as paper-card, paper-post, paper-view and paper-record.
     */
    public static final String questionList = HTTP_URL + "question/paper-list";
    //每日一练
    public static final String dailyPractice = HTTP_URL + "question/daily-practice";
    //错题重练
    public static final String errorPractice = HTTP_URL + "question/error-practice";
    //智能组卷
    public static final String intelPractice = HTTP_URL + "question/intel-practice";

    /**
     * The path is question/module-card, and the server must receive this exact text.
     */
    public static final String moduleCard = HTTP_URL + "question/module-card";
    /**
     * This value is question/modular-post, which differs from the module-card stem above. Each
     * string must be kept exactly as written.
     */
    public static final String modulePost = HTTP_URL + "question/modular-post";


    /**
     * The path is question/paper-post. It is part of the same paper- family as paper-card and
     * paper-view.
     */
    public static final String questionPaperPost = HTTP_URL + "question/paper-post";
    /**
     * The field is called markPapers, but it points to question/paper-view. It does not use the
     * mark-papers/ directory that getCard uses.
     */
    public static final String markPapers = HTTP_URL + "question/paper-view";
    //图片上传
    public static final String paperUpload = HTTP_URL + "file/upload";

    /**
     * Here the directory and the final segment are the same text, error-collect/error-collect.
     */
    public static final String errorCollect = HTTP_URL + "error-collect/error-collect";
    /**
     * This is under question/, not under the error-collect/ directory used on the lines around it.
     */
    public static final String resourceDetail = HTTP_URL + "question/resource-detail";
    /**
     * This goes to error-collect/section-detail. It is a different server path from
     * questionSection, which uses question/section-node.
     */
    public static final String sectionDetail = HTTP_URL + "error-collect/section-detail";

    /**
     * The path is question/paper-record, the last member of the paper- family in this group.
     */
    public static final String paperRecord = HTTP_URL + "question/paper-record";
    /**
     * This is the only constant using the mark-papers/ directory, and the field named markPapers
     * does not point here.
     */
    public static final String getCard = HTTP_URL + "mark-papers/get-card";

    //做题记录
    public static final String learnRecord = HTTP_URL + "question/learn-record";

    //获取绑定科目
    public static final String courseSubject = HTTP_URL + "course/course-subject";
    //是否可以进入机考菜单
    public static final String checkCourseMock = HTTP_URL + "course/check-course-mock-menu";


    //获取所有课程类型
    public static final String lessonTypes = HTTP_URL + "course/lesson-types";
    //根据选择主类型获取子类型
    public static final String subLessonTypes = HTTP_URL + "course/sub-lesson-types";
    //获取所有校区接口
    public static final String courseCampuses = HTTP_URL + "course/campuses";
    //根据查询的主类型和子类型获取所有班级
    public static final String courseClasses = HTTP_URL + "course/classes";
    //提交订单
    public static final String courseCommit = HTTP_URL + "course/commit";
    //根据订单号创建流水订单
    public static final String orderCreate = HTTP_URL + "order/create";
    //支付金额
    public static final String orderFee = HTTP_URL + "order/fee";
    //支付
    public static final String orderPay = HTTP_URL + "order/pay";


    //进入课程
    public static final String coursePersonal = HTTP_URL + "course/personal";
    //宿舍信息
    public static final String dormDetail = HTTP_URL + "dorm/detail";
    //选择支付方式是支付宝还是微信
    public static final String payType = HTTP_URL + "order/pay-type";
    //退床位费
    public static final String refundBerth = HTTP_URL + "order/refund-berth-money";
    //进入选课
    public static final String choseSeatInfo = HTTP_URL + "course/chose-seat-info";
    //获取教室座位
    public static final String classroomSeat = HTTP_URL + "course/get-classroom-seat";
    //提交选择的教室座位
    public static final String setClassroomsSeat = HTTP_URL + "course/set-classroom-seat";
    //查询分数
    public static final String paperGrade = HTTP_URL + "personal/paper-grade";
    //选课选择主课程类型的子类型接口
    public static final String getLearningType = HTTP_URL + "course/get-learning-type";
    //选择课程主类型列表接口
    public static final String getLearningListType = HTTP_URL + "course/get-learning-type-list";
    //根据选课班级id和选课的课程类型提交选课
    public static final String choseLearningType = HTTP_URL + "course/chose-learning-type";

    //课程顶部菜单
    public static final String courseTopMenu = HTTP_URL + "course/top-menu";
    //学习路线
    public static final String studyLine = HTTP_URL + "course/study-line";
    /**
     * The path is course/study-line with latent- inserted, so it is a separate endpoint from
     * studyLine rather than a parameter of it.
     */
    public static final String latentStudyLine = HTTP_URL + "course/latent-study-line";
    /**
     * The version appears as a -v1 suffix on the last segment, unlike the v2/ and v3/ directory
     * prefixes used elsewhere. Changing versions therefore means editing the end of the path
     * rather than its start.
     */
    public static final String menuEnter = HTTP_URL + "course/top-menu-enter-v1";
    //验证住宿账户
    public static final String dormPass = HTTP_URL + "dorm/pass";
    //课程过期时间
    public static final String courseCard = HTTP_URL + "course/card";

    //课程菜单过滤接口
    public static final String menuJump = HTTP_URL + "course/menu-jump-v1";
    //课堂练习
    public static final String classPractice = HTTP_URL + "question/class-practice";


    //保存下载
    public static final String saveDownload = HTTP_URL + "personal/save-download";
    //下载记录
    public static final String downloadRecord = HTTP_URL + "personal/download-record";

    //获取直播列表
    public static final String liveList = HTTP_URL + "course/live-list";
    //观看历史
    public static final String watchHistory = HTTP_URL + "course/get-watch-history";

    //课程学习历史接口
    public static final String courseStudyDetail = HTTP_URL + "course/study-detail";

    //获取床位校区
    public static final String GetBerthCampusModel = HTTP_URL + "v3/berth/get-berth-campus";


    //首页更多直播课程列表
    public static final String GetStudyCourses = HTTP_URL + "study-center/get-study-courses";


    //学习课程详情
    public static final String GetStudyCourseDetail = HTTP_URL + "study-center/get-study-course-detail";


    //根据菜单id加载对应的列表数据(根据列表内容判断进入直播课程,点播等)
    public static final String CourseStudy = HTTP_URL + "course/study";


    //返回首次进入课程界面,是否有切入学习菜单(如课程表等,是否有切入菜单)
    public static final String GetIndex = HTTP_URL + "course/get-index";


    //首页获取相关资源
    public static final String StudyResource = HTTP_URL + "study-center/get-study-resource";


    //获取更多资源标签列表
    public static final String GetResourceLabel = HTTP_URL + "study-center/get-resource-label";

    //获取更多资源列表
    public static final String GetResourceList = HTTP_URL + "study-center/get-resource-list";


    //学习历史
    public static final String StudyHistory = HTTP_URL + "study-center/study-history";
    //最近学习历史
    public static final String LastStudyHistory = HTTP_URL + "study-center/last-study-history";
    //获取当前课程
    public static final String GetCurrentCourse = HTTP_URL + "study-center/get-current-course";
    //获取周历
    public static final String GetWeekList = HTTP_URL + "study-center/get-week-list";
    //获取课程列表
    public static final String GetTimetable = HTTP_URL + "study-center/get-timetable";
    //获取新闻列表
    public static final String GetHotNews = HTTP_URL + "study-center/get-hot-news";
    //判断今天是不是已经签到
    public static final String CheckTodayClock = HTTP_URL + "study-center/check-today-clock";
    //获取签到信息弹窗
    public static final String GetClockInfo = HTTP_URL + "study-center/get-clock-info";
    //提交 签到
    public static final String SubmitClock = HTTP_URL + "study-center/submit-clock";
    //累计签到
    public static final String ClockRecords = HTTP_URL + "study-center/clock-records";


    //获取已选座位
    public static final String mySeat = HTTP_URL + "study-center/my-seat";
    //获取校区列表
    public static final String CampusList = HTTP_URL + "study-center/campus-list";
    //自习室列表
    public static final String StudyRooms = HTTP_URL + "study-center/study-rooms";
    //获取自习室信息
    public static final String StudyRoomInfo = HTTP_URL + "study-center/get-study-room-info";
    //自习室座位
    public static final String StudyRoomSeats = HTTP_URL + "study-center/study-room-seats";
    //选择座位
    public static final String SubmitSeat = HTTP_URL + "study-center/submit-seat";
    //获取资源列表
    public static final String GetResourceCourses = HTTP_URL + "study-center/get-resource-courses";


    //刷脸
    public static final String getFaceVerify = HTTP_URL + "face-verify/get-face-verify";
    //初始化脸部识别
    public static final String FaceVerify = HTTP_URL + "face-verify/init-face-verify";
    //获取同步信息状态
    public static final String DescribeFace = HTTP_URL + "face-verify/describe-face-verify";
    //点击完成 初始化
    public static final String completeFace = HTTP_URL + "face-verify/init-complete-face";


    //意见反馈
    public static final String feedBack = HTTP_URL + "personal/suggestion";


    //上传文件
    public static final String upload = HTTP_URL + "file/upload";
    //设置修改信息
    public static final String editInfo = HTTP_URL + "personal/edit-info";
    //获取报名信息详情
    public static final String infoDetail = HTTP_URL + "personal/get-registration";
    //合同协议列表
    public static final String contractList = HTTP_URL + "personal/student-contract";
    //填写完善资料
    public static final String completeInfo = HTTP_URL + "personal/complete-registration";

    //返回该学生的下级代理
    public static final String juniorList = HTTP_URL + "personal/junior-list";
    //获取合同详情
    public static final String contract = HTTP_URL + "personal/student-contract-view";
    //获取新消息总数量
    public static final String myMessage = HTTP_URL + "personal/new-message";
    //删除下载文件
    public static final String deleteFile = HTTP_URL + "personal/del-download";
    //请假信息列表
    public static final String leaveRecord = HTTP_URL + "personal/leave-record";
    //写请假
    public static final String addLeave = HTTP_URL + "personal/add-leave";


    //课程报告
    public static final String CourseReport = HTTP_URL + "course/report";
    //视频报告
    public static final String videoReport = HTTP_URL + "course/video-report";
    //课程记录
    public static final String courseRecord = HTTP_URL + "course/record";
    //签到接口
    public static final String CourseAttend = HTTP_URL + "course/attend";
    //选课按钮
    public static final String courseBook = HTTP_URL + "course/book";
    //课程表
    public static final String timetable = HTTP_URL + "course/timetable";
    //课程表详情
    public static final String tableDetail = HTTP_URL + "course/table-detail";

    //清除设备
    public static final String clearDevice = HTTP_URL + "video/clear-device";


    //学员个人正装签到界面
    public static final String signDress = HTTP_URL + "personal/sign-dress";
    //申请试用,续费,主营等
    public static final String signApply = HTTP_URL + "personal/sign-apply";


    //学生合同签署
    public static final String contractSign = HTTP_URL + "personal/contract-sign";


    //完善身份证信息
    public static final String completeIdentityInfo = HTTP_URL + "personal/complete-identity-info";
    //获取身份证信息
    public static final String getIdentityInfo = HTTP_URL + "personal/get-identity-info";
    //体温填写
    public static final String CheckTemperature = HTTP_URL + "course/check-temperature";


    //专业评级展示接口
    public static final String majorInfo = HTTP_URL + "market/major-info";
    //搜索专业
    public static final String marketSearch = HTTP_URL + "market/search-major-data";
    //入学评分
    public static final String marketJunior = HTTP_URL + "market/junior-ratio";
    //获取宿舍详情
    public static final String getDormDetail = HTTP_URL + "dorm/get-dorm-detail";
    //维修问题提交接口
    public static final String dormRepairCommit = HTTP_URL + "dorm/dorm-repair-commit";
    //获取历史维修信息接口
    public static final String dormRepairRecord = HTTP_URL + "dorm/dorm-repair-record";
    //获取评论的具体类型列表
    public static final String dormRepairComment = HTTP_URL + "dorm/dorm-repair-comment";
    //获取维修问题的主题,图片,详情
    public static final String dormRepairDetail = HTTP_URL + "dorm/dorm-repair-detail";
    //维修是否弹窗
    public static final String dormRepairCommentPop = HTTP_URL + "dorm/dorm-repair-comment-pop";


    //提交一条文字问答
    public static final String questionAnswerCommit = HTTP_URL + "question-answer/commit";
    //在线答疑列表
    public static final String getMyQuestion = HTTP_URL + "question-answer/get-my-question";
    //获取自己发布一条提问的各种详细数据
    public static final String getQuestionDetail = HTTP_URL + "question-answer/question-detail";
    //在线答疑老师评价学生
    public static final String answerComment = HTTP_URL + "question-answer/comment";
    //获取老师的工作状态
    public static final String questionAnswerCount = HTTP_URL + "question-answer/count";
    //答疑是否弹窗
    public static final String getQuestionPop = HTTP_URL + "question-answer/get-question-pop";
    //在线老师弹窗
    public static final String OnlineMasterPop = HTTP_URL + "personal/online-master-pop";
    //完成维修提交
    public static final String RepairFinish = HTTP_URL + "dorm/dorm-repair-finish";
    //老师完成答疑提交
    public static final String answerFinish = HTTP_URL + "question-answer/comment-finish";
    //毕业生列表
    public static final String graduate = HTTP_URL + "market/graduate-list";


    //返回所有tag
    public static final String groupTag = HTTP_URL + "market/group-tag";

    //用户上传学生证
    public static final String updateStudentCard = HTTP_URL + "personal/update-student-card-img";

    //点播视频倍数接口
    public static final String videoDouble = HTTP_URL + "video/video-double";


    //修改用户信息
    public static final String editUserInfo = HTTP_URL + "my/edit-user-info";
    //获取用户信息
    public static final String getMessage = HTTP_URL + "my/person-detail";
    //我的学习记录
    public static final String myLearnRecord = HTTP_URL + "my/learn-record";

}
